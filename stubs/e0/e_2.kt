// Stands for androidx.compose.ui.graphics.ImageBitmap, a name the code only uses as a type: the values are the library's own.
package e0

typealias e_2 = androidx.compose.ui.graphics.ImageBitmap
