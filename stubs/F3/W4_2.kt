// Stands for androidx.compose.ui.graphics.vector.PathBuilder under its minified member names (R8
// merged it with other classes, hence the class id the constructor takes).
package F3

import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode

@Suppress("UNUSED_PARAMETER")
class W4_2(classId: Int) {
    private val path = PathBuilder()

    /** nodes */
    val b: List<PathNode> get() = path.nodes

    fun r(x: Float, y: Float) { path.moveTo(x, y) }
    fun p(x: Float, y: Float) { path.lineTo(x, y) }
    fun q(dx: Float, dy: Float) { path.lineToRelative(dx, dy) }
    fun o(dx: Float) { path.horizontalLineToRelative(dx) }
    fun v(y: Float) { path.verticalLineTo(y) }
    fun w(dy: Float) { path.verticalLineToRelative(dy) }
    fun l(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) {
        path.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3)
    }
    fun j() { path.close() }
}
