// Stands for an R8-merged holder of material-icons getters (Icons.Filled.*). The holder's
// composable b is the app's own, not library code; it is not here.
package a

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Flag
import androidx.compose.ui.graphics.vector.ImageVector

object a_2 {
    /** the missions card */
    @JvmStatic fun y(): ImageVector = Icons.Filled.Flag

    /** clearing the search field */
    @JvmStatic fun r(): ImageVector = Icons.Filled.Clear
}
