// Stands for androidx.compose.material3.ColorScheme under its minified field letters (constructor
// order), colours as the raw Long of compiled code. A view of the real scheme in effect.
package I

import androidx.compose.material3.ColorScheme

class c0_2(@JvmField val scheme: ColorScheme) {
    /** primary */
    @JvmField val a: Long = scheme.primary.value.toLong()
    /** secondary */
    @JvmField val f: Long = scheme.secondary.value.toLong()
    /** background */
    @JvmField val n: Long = scheme.background.value.toLong()
    /** surfaceVariant */
    @JvmField val r: Long = scheme.surfaceVariant.value.toLong()
    /** onSurfaceVariant */
    @JvmField val s: Long = scheme.onSurfaceVariant.value.toLong()
    /** error */
    @JvmField val w: Long = scheme.error.value.toLong()
    /** outline */
    @JvmField val A: Long = scheme.outline.value.toLong()
}
