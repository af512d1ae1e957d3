// Stands for androidx.compose.foundation.shape.RoundedCornerShapeKt: a(size) RoundedCornerShape of
// size dp, the field a CircleShape.
package z

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object e_2 {
    @JvmField
    val a: RoundedCornerShape = CircleShape

    @JvmStatic fun a(size: Float): RoundedCornerShape = RoundedCornerShape(size.dp)
    @JvmStatic fun a(size: Int): RoundedCornerShape = a(size.toFloat())
}
