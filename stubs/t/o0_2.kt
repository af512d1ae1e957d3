// Stands for androidx.compose.foundation.layout.FillElement (R8-merged, hence the class id) built
// with its fraction 1 for a direction as R8 unboxes the enum (0 Vertical, 1 Horizontal, 2 Both):
// the library's fillMaxHeight(), fillMaxWidth() or fillMaxSize().
package t

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier

@Suppress("UNUSED_PARAMETER")
class o0_2(classId: Int, direction: Int) : Modifier by when (direction) {
    0 -> Modifier.fillMaxHeight()
    1 -> Modifier.fillMaxWidth()
    else -> Modifier.fillMaxSize()
}
