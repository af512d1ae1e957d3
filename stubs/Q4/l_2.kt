// Stands for an R8-merged holder of material-icons getters (Icons.*) and the backing fields the
// getters cache their ImageVector in. The icons behind C and D are read from the summary cards
// that show them.
package Q4

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.MenuBook
import androidx.compose.material.icons.filled.EditNote
import androidx.compose.ui.graphics.vector.ImageVector

object l_2 {
    /** Icons.Filled.ChevronRight's cache */
    @JvmField var e: ImageVector? = null

    /** Icons.Filled.Share's cache */
    @JvmField var l_3: ImageVector? = null

    /** the stories card */
    @JvmStatic fun C(): ImageVector = Icons.AutoMirrored.Filled.MenuBook

    /** the notes card */
    @JvmStatic fun D(): ImageVector = Icons.Filled.EditNote
}
