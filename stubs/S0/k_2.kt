// Stands for androidx.compose.ui.text.style.TextAlign as compiled code boxes it (1 Left, 2 Right,
// 3 Center, 4 Justify, 5 Start, 6 End); a is the library's TextAlign, boxed for Java facades.
package S0

import androidx.compose.ui.text.style.TextAlign

class k_2(@JvmField val value: Int) {
    @JvmField
    val a: Any = when (value) {
        1 -> TextAlign.Left
        2 -> TextAlign.Right
        3 -> TextAlign.Center
        4 -> TextAlign.Justify
        5 -> TextAlign.Start
        6 -> TextAlign.End
        else -> TextAlign.Unspecified
    }
}
