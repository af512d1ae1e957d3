// Stands for androidx.compose.ui.graphics.RadialGradient built from its colours alone (centre,
// radius and tile mode at their defaults), the colours boxed; hands on to Brush.radialGradient.
package e0

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ShaderBrush

class E_2(colors: List<*>) : ShaderBrush() {
    private val brush = Brush.radialGradient(p_2.colors(colors)) as ShaderBrush

    override fun createShader(size: Size) = brush.createShader(size)

    override val intrinsicSize: Size get() = brush.intrinsicSize
}
