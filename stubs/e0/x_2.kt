// Stands for androidx.compose.ui.graphics.LinearGradient built as (start, end, colors): the offsets
// packed as compiled code holds them (x high, y low), the colours boxed; hands on to
// Brush.linearGradient.
package e0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ShaderBrush

class x_2(start: Long, end: Long, colors: List<*>) : ShaderBrush() {
    private val brush = Brush.linearGradient(p_2.colors(colors), offset(start), offset(end)) as ShaderBrush

    override fun createShader(size: Size) = brush.createShader(size)

    override val intrinsicSize: Size get() = brush.intrinsicSize

    private companion object {
        fun offset(packed: Long) = Offset(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))
    }
}
