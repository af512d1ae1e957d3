// Stands for ir.cafebazaar.poolakey.callback.GetSkuDetailsCallback (Poolakey is not served: plain
// stand-in): a = details received, b = failed.
package T3

class c_2 {
    @JvmField var a: (List<V3.c_2>) -> Unit = {}
    @JvmField var b: (Throwable) -> Unit = {}
}
