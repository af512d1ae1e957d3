// Stands for androidx.compose.ui.graphics.drawscope.Fill as compiled code reaches it: a is Fill.
package g0

import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill

object g_2 {
    @JvmField val a: DrawStyle = Fill
}
