// Stands for androidx.compose.ui.graphics.drawscope.DrawScope: d is the size (width in the high,
// height in the low 32 bits), T drawCircle(brush, radius, center, style); s0 and g are drawPath
// with a brush or a colour and a $default mask (bit 2 alpha, 3 style, 4 colorFilter, 5 blendMode).
// of views the library's scope under this name.
package g0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill

interface d_2 : DrawScope {
    fun d(): Long = (size.width.toRawBits().toLong() shl 32) or (size.height.toRawBits().toLong() and 0xffffffffL)

    fun T(brush: Brush, radius: Float, center: Long, style: DrawStyle) {
        drawCircle(brush, radius, Offset(Float.fromBits((center shr 32).toInt()), Float.fromBits(center.toInt())),
            style = style)
    }

    companion object {
        @JvmStatic
        fun of(scope: Any?): d_2 = scope as? d_2 ?: Of(scope as DrawScope)

        @JvmStatic
        fun s0(scope: DrawScope, path: Path, brush: Brush, alpha: Float, style: DrawStyle?, mask: Int) {
            scope.drawPath(path, brush, if (mask and 4 != 0) 1f else alpha,
                if (mask and 8 != 0 || style == null) Fill else style)
        }

        @JvmStatic
        fun g(scope: DrawScope, path: Path, color: Long, style: DrawStyle?, mask: Int) {
            scope.drawPath(path, Color(color.toULong()), style = if (mask and 8 != 0 || style == null) Fill else style)
        }
    }

    private class Of(scope: DrawScope) : d_2, DrawScope by scope
}
