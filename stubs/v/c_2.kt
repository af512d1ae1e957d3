// Stands for androidx.compose.foundation.lazy.LazyItemScope, a name the code only uses as a type: the values are the library's own.
package v

typealias c_2 = androidx.compose.foundation.lazy.LazyItemScope
