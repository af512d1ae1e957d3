// Stands for androidx.compose.foundation.layout.ColumnScope, a name the code only uses as a type: the values are the library's own.
package t

typealias u_2 = androidx.compose.foundation.layout.ColumnScope
