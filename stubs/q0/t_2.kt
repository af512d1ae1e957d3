// Stands for androidx.compose.ui.input.pointer.PointerInputScope (the scope a pointer handler is
// given; its size is read), a name the code only uses as a type: the values are the library's own.
package q0

typealias t_2 = androidx.compose.ui.input.pointer.PointerInputScope
