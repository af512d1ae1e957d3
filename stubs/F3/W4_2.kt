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

    /**
     * Unlike PathBuilder, whose path methods return the builder for chaining, these return
     * nothing, so calls cannot be chained.
     */
    fun r(x: Float, y: Float) { path.moveTo(x, y) }
    fun p(x: Float, y: Float) { path.lineTo(x, y) }
    fun q(dx: Float, dy: Float) { path.lineToRelative(dx, dy) }
    fun o(dx: Float) { path.horizontalLineToRelative(dx) }
    fun v(y: Float) { path.verticalLineTo(y) }
    fun w(dy: Float) { path.verticalLineToRelative(dy) }
    fun l(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) {
        path.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3)
    }
    fun k(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) { path.curveTo(x1, y1, x2, y2, x3, y3) }
    fun s(x1: Float, y1: Float, x2: Float, y2: Float) { path.reflectiveCurveTo(x1, y1, x2, y2) }
    fun t(dx1: Float, dy1: Float, dx2: Float, dy2: Float) { path.reflectiveCurveToRelative(dx1, dy1, dx2, dy2) }
    fun j() { path.close() }
}
