// Stands for androidx.compose.runtime.MutableState (what mutableStateOf, L.b_2.q, returns), a name
// the code only uses as a type: the values are the library's own.
package L

typealias Y_2<T> = androidx.compose.runtime.MutableState<T>
