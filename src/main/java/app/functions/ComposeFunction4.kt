package app.functions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/**
 * Content of a navigation destination in compiled form: (animated scope, back stack entry,
 * composer, changed). The navigation graph calls it with the scope and the entry alone.
 */
interface ComposeFunction4 : Function4<Any?, Any?, Any?, Any?, Any?> {
    @Composable
    fun invoke(scope: Any?, entry: Any?) {
        invoke(scope, entry, L.o_2.of(currentComposer), 0)
    }
}
