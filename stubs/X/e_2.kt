// Stands for androidx.compose.ui.Alignment, a name the code only uses as a type: the values are the library's own.
package X

typealias e_2 = androidx.compose.ui.Alignment
