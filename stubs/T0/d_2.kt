// Stands for androidx.compose.ui.unit.DensityImpl, what Density(density, fontScale) builds: i is
// the density, j the font scale, h0 Int.toDp() as the raw Float of compiled code.
package T0

import androidx.compose.ui.unit.Density

class d_2(@JvmField val i: Float, @JvmField val j: Float) : Density by Density(i, j) {
    fun h0(px: Int): Float = px.toDp().value
}
