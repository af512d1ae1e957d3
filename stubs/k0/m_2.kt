// Stands for androidx.compose.ui.graphics.vector.PathNode.LineTo.
package k0

typealias m_2 = androidx.compose.ui.graphics.vector.PathNode.LineTo
