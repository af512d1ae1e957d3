// Stands for androidx.compose.runtime.State, a name the code only uses as a type: the values are
// the library's own.
package L

typealias V0_2<T> = androidx.compose.runtime.State<T>
