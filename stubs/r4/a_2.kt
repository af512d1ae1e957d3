// Stands for an R8-merged holder of material-icons getters (Icons.Filled.*) and the backing field
// the BookmarkAdd getter caches its ImageVector in. The holder's other members are the app's own
// composables, not library code; they are not here.
package r4

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CloudOff
import androidx.compose.material.icons.filled.ExpandMore
import androidx.compose.material.icons.filled.TaskAlt
import androidx.compose.ui.graphics.vector.ImageVector

object a_2 {
    /** Icons.Filled.BookmarkAdd's cache */
    @JvmField var c: ImageVector? = null

    /** the offline-mode chips */
    @JvmStatic fun I(): ImageVector = Icons.Filled.CloudOff

    /** Icons.Filled.ExpandMore, paired with ExpandLess */
    @JvmStatic fun J(): ImageVector = Icons.Filled.ExpandMore

    /** a completed mission */
    @JvmStatic fun H(): ImageVector = Icons.Filled.TaskAlt
}
