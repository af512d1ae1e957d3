// Stands for androidx.compose.ui.layout.ContentScale, a name the code only uses as a type: the values are the library's own.
package u0

typealias j_2 = androidx.compose.ui.layout.ContentScale
