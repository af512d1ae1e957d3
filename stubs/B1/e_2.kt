// Stands for an R8-merged holder of material-icons getters (Icons.Filled.*) and the backing field
// the ContentCopy getter caches its ImageVector in. The holder's composable b is the app's own,
// not library code; it is not here.
package B1

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.EmojiEvents
import androidx.compose.ui.graphics.vector.ImageVector

object e_2 {
    /** Icons.Filled.ContentCopy's cache */
    @JvmField var n: ImageVector? = null

    /** the score chip and mission icon */
    @JvmStatic fun H(): ImageVector = Icons.Filled.EmojiEvents

    /** a completed lesson or day */
    @JvmStatic fun C(): ImageVector = Icons.Filled.Check
}
