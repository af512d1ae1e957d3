// Stands for androidx.compose.ui.platform.CompositionLocalsKt: n is LocalLayoutDirection, whose
// provides is also called a.
package x0

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection

object n0_2 {
    @JvmField
    val n = Local(LocalLayoutDirection)

    class Local<T>(@JvmField val local: ProvidableCompositionLocal<T>) {
        fun a(value: T): ProvidedValue<T> = local provides value
        infix fun provides(value: T): ProvidedValue<T> = local provides value
    }
}
