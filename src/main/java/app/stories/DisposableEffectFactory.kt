/*
 * Creates a new PdfCleanupEffect from the three stored values on each call, ignoring the argument.
 */
package app.stories

import android.content.Context

class DisposableEffectFactory(
    val enabled: Boolean,
    val context: Context,
    val label: String,
) : p4.c_2 {
    override fun invoke(o: Any?): Any {
        return PdfCleanupEffect(enabled, context, label)
    }
}
