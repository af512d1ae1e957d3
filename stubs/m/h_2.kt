// Stands for androidx.compose.animation.AnimatedContentScope, a name the code only uses as a type: the values are the library's own.
package m

typealias h_2 = androidx.compose.animation.AnimatedContentScope
