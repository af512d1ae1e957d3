package app.functions

import L.o_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/**
 * Screen content in compiled form: invoke(scope, entry, composer, changed). Navigation destinations
 * call it as invoke(scope, entry); the composer and a changed mask of 0 are filled in here.
 */
interface ComposeFunction4 : (Any?, Any?, Any?, Any?) -> Any? {
    @Composable
    fun invoke(scope: Any?, entry: Any?) {
        invoke(scope, entry, o_2.of(currentComposer), 0)
    }
}
