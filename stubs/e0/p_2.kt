// Stands for androidx.compose.ui.graphics.Color: the boxed value (constructor), b Black, c White,
// f Transparent, and b(alpha, color) copy(alpha = alpha), as the raw Long of compiled code.
package e0

import androidx.compose.ui.graphics.Color

class p_2(@JvmField val value: Long) {
    /** The library's Color for this value. */
    fun color(): Color = Color(value.toULong())

    companion object {
        @JvmField val b: Long = Color.Black.value.toLong()
        @JvmField val c: Long = Color.White.value.toLong()
        @JvmField val f: Long = Color.Transparent.value.toLong()

        @JvmStatic fun b(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

        /** The library's Colors of a list of boxed colours (gradient stops). */
        @JvmStatic fun colors(values: List<*>): List<Color> = values.map { if (it is p_2) it.color() else it as Color }
    }
}
