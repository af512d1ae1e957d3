// Stands for androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo.
package k0

typealias u_2 = androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo
