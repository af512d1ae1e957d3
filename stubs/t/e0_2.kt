// Stands for androidx.compose.foundation.layout.RowScope, a name the code only uses as a type: the values are the library's own.
package t

typealias e0_2 = androidx.compose.foundation.layout.RowScope
