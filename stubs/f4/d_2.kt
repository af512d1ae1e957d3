// Stands for kotlin.coroutines.ContinuationInterceptor: i is its Key.
package f4

object d_2 {
    @JvmField
    val i: kotlin.coroutines.ContinuationInterceptor.Key = kotlin.coroutines.ContinuationInterceptor.Key
}
