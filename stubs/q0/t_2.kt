// Stands for androidx.compose.ui.layout.LayoutCoordinates, a name the code only uses as a type: the values are the library's own.
package q0

typealias t_2 = androidx.compose.ui.layout.LayoutCoordinates
