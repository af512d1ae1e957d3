// Stands for androidx.compose.ui.unit.LayoutDirection, a name the code only uses as a type: the values are the library's own.
package T0

typealias m_2 = androidx.compose.ui.unit.LayoutDirection
