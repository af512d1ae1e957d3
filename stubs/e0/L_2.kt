// Stands for androidx.compose.ui.graphics.SolidColor, built from the raw Long of a colour; brush is
// the library's SolidColor.
package e0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

class L_2(color: Long) {
    @JvmField val brush: SolidColor = SolidColor(Color(color.toULong()))
}
