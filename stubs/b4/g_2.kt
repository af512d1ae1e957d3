// Stands for kotlin.NotImplementedError.
package b4

typealias g_2 = kotlin.NotImplementedError
