// Stands for ir.cafebazaar.poolakey.callback.PurchaseCallback (Poolakey is not served: plain
// stand-in): a = purchase succeeded, b = cancelled, c = failed, d = the flow could not begin.
package T3

class e_2 {
    @JvmField var a: (V3.a_2) -> Unit = {}
    @JvmField var b: () -> Any? = {}
    @JvmField var c: (Throwable) -> Unit = {}
    @JvmField var d: (Throwable) -> Unit = {}
}
