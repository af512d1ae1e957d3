// Stands for androidx.compose.ui.input.pointer.PointerInputChange, a name the code only uses as a
// type: the values are the library's own.
package q0

typealias q_2 = androidx.compose.ui.input.pointer.PointerInputChange
