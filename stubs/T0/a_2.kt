// Stands for androidx.compose.ui.unit.Constraints' value-class statics: d hasBoundedWidth, h maxWidth.
package T0

import androidx.compose.ui.unit.Constraints

object a_2 {
    @JvmStatic fun d(constraints: Constraints): Boolean = constraints.hasBoundedWidth

    @JvmStatic fun h(constraints: Constraints): Int = constraints.maxWidth
}
