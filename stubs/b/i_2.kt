// Stands for androidx.activity.result.ActivityResultRegistry, a name the code only uses as a type.
package b

typealias i_2 = androidx.activity.result.ActivityResultRegistry
