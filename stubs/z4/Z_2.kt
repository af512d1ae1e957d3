// Stands for kotlinx.coroutines.Job.
package z4

typealias Z_2 = kotlinx.coroutines.Job
