// Stands for androidx.compose.ui.graphics.vector.PathNode.MoveTo.
package k0

typealias n_2 = androidx.compose.ui.graphics.vector.PathNode.MoveTo
