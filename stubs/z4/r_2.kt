// Stands for kotlinx.coroutines.Job.Key: j is the key a context's job is found under.
package z4

object r_2 {
    @JvmField
    val j: kotlinx.coroutines.Job.Key = kotlinx.coroutines.Job.Key
}
