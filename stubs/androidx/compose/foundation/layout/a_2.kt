// Stands for androidx.compose.foundation.layout.PaddingKt (with AspectRatioKt merged in): i padding
// (all), j padding(horizontal, vertical), l padding(start, top, end, bottom) with a $default mask,
// d aspectRatio, a PaddingValues(horizontal, vertical); sizes in dp.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object a_2 {
    @JvmStatic fun i(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)
    @JvmStatic fun i(modifier: Modifier, all: Int): Modifier = i(modifier, all.toFloat())

    @JvmStatic fun j(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp)
    @JvmStatic fun j(modifier: Modifier, horizontal: Int, vertical: Int): Modifier =
        j(modifier, horizontal.toFloat(), vertical.toFloat())

    /** Bits 0..3 of mask mark start, top, end, bottom as left at 0. */
    @JvmStatic fun l(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        modifier.padding(
            start = if (mask and 1 != 0) 0.dp else start.dp,
            top = if (mask and 2 != 0) 0.dp else top.dp,
            end = if (mask and 4 != 0) 0.dp else end.dp,
            bottom = if (mask and 8 != 0) 0.dp else bottom.dp,
        )

    @JvmStatic fun d(modifier: Modifier, ratio: Float): Modifier = modifier.aspectRatio(ratio)

    @JvmStatic fun a(horizontal: Float, vertical: Float): PaddingValues =
        PaddingValues(horizontal = horizontal.dp, vertical = vertical.dp)
    @JvmStatic fun a(horizontal: Int, vertical: Int): PaddingValues = a(horizontal.toFloat(), vertical.toFloat())
}
