// Stands for androidx.compose.ui.Modifier, a name the code only uses as a type: the values are the library's own.
package X

typealias r_2 = androidx.compose.ui.Modifier
