// Stands for an R8-merged holder of material-icons getters (Icons.Filled.*) and the backing fields
// the getters cache their ImageVector in. The icons behind v, x and u are read from where the app
// shows them.
package Q4

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChevronLeft
import androidx.compose.material.icons.filled.HourglassEmpty
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.SportsEsports
import androidx.compose.ui.graphics.vector.ImageVector

object d_2 {
    /** Icons.Filled.DeleteForever's cache */
    @JvmField var e: ImageVector? = null

    /** Icons.Filled.Stars' cache */
    @JvmField var l: ImageVector? = null

    /** Icons.Filled.Search */
    @JvmStatic fun B(): ImageVector = Icons.Filled.Search

    /** the trailing arrow of a row that opens something (right-to-left: ChevronLeft) */
    @JvmStatic fun v(): ImageVector = Icons.Filled.ChevronLeft

    /** the no-data state */
    @JvmStatic fun x(): ImageVector = Icons.Filled.HourglassEmpty

    /** the arena screen's header */
    @JvmStatic fun u(): ImageVector = Icons.Filled.SportsEsports
}
