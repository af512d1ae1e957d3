// Stands for androidx.activity.ComponentActivity, a name the code only casts to.
package b

typealias k_2 = androidx.activity.ComponentActivity
