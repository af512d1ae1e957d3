// Stands for the holder of androidx.compose.ui.graphics.vector.PathNode.Close: c is Close.
package k0

import androidx.compose.ui.graphics.vector.PathNode

object j_2 {
    @JvmField
    val c: PathNode = PathNode.Close
}
