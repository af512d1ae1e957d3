// Stands for androidx.compose.material3.Shapes under its minified field letters. A view of the
// real shapes in effect.
package I

import androidx.compose.material3.Shapes
import androidx.compose.ui.graphics.Shape

class y1_2(@JvmField val shapes: Shapes) {
    /** medium */
    @JvmField val c: Shape = shapes.medium
}
