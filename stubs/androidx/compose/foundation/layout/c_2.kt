// Stands for androidx.compose.foundation.layout.SizeKt: c fillMaxWidth(fraction) (the field c is
// FillWholeMaxWidth), h size, l height, e heightIn(min, max), d heightIn(min); sizes in dp.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object c_2 {
    @JvmField
    val c: Modifier = Modifier.fillMaxWidth()

    @JvmStatic fun c(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    @JvmStatic fun h(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)
    @JvmStatic fun h(modifier: Modifier, size: Int): Modifier = h(modifier, size.toFloat())

    @JvmStatic fun l(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)
    @JvmStatic fun l(modifier: Modifier, height: Int): Modifier = l(modifier, height.toFloat())

    /** NaN stands for Dp.Unspecified. */
    @JvmStatic fun e(modifier: Modifier, min: Float, max: Float): Modifier = modifier.heightIn(Dp(min), Dp(max))

    @JvmStatic fun d(modifier: Modifier, min: Float): Modifier = modifier.heightIn(min = min.dp)
}
