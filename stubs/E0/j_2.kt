// Stands for androidx.compose.ui.semantics.SemanticsPropertyReceiver, a name the code only uses as
// a type: the values are the library's own.
package E0

typealias j_2 = androidx.compose.ui.semantics.SemanticsPropertyReceiver
