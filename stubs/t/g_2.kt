// Stands for androidx.compose.foundation.layout.Arrangement.SpacedAligned, what
// Arrangement.spacedBy(space) builds: the space is given in dp.
package t

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

class g_2(space: Float) : Arrangement.HorizontalOrVertical by Arrangement.spacedBy(space.dp) {
    constructor(space: Int) : this(space.toFloat())
}
