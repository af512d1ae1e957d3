// Stands for androidx.compose.ui.text.TextStyle.copy with a $default mask over its full parameter
// list (bit 0 color, 1 fontSize, 2 fontWeight, 16 textDirection, 17 lineHeight); colours and text
// units as the raw Long of compiled code (TextUnit: unit in the high bits, Sp 1, Em 2).
package H0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

object L_2 {
    @JvmStatic
    fun a(
        style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, p4: Any?, p5: Long,
        textDirection: Int, lineHeight: Long, p8: Any?, mask: Int,
    ): TextStyle = style.copy(
        color = if (mask and 1 == 0) Color(color.toULong()) else style.color,
        fontSize = if (mask and 2 == 0) unit(fontSize) else style.fontSize,
        fontWeight = if (mask and 4 == 0) fontWeight else style.fontWeight,
        textDirection = if (mask and (1 shl 16) == 0) direction(textDirection) else style.textDirection,
        lineHeight = if (mask and (1 shl 17) == 0) unit(lineHeight) else style.lineHeight,
    )

    private fun unit(packed: Long): TextUnit {
        val value = Float.fromBits(packed.toInt())
        return when (packed ushr 32) {
            1L -> value.sp
            2L -> value.em
            else -> TextUnit.Unspecified
        }
    }

    private fun direction(value: Int): TextDirection = when (value) {
        1 -> TextDirection.Ltr
        2 -> TextDirection.Rtl
        3 -> TextDirection.Content
        4 -> TextDirection.ContentOrLtr
        5 -> TextDirection.ContentOrRtl
        else -> TextDirection.Unspecified
    }
}
