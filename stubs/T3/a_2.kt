// Stands for ir.cafebazaar.poolakey.callback.ConnectionCallback (Poolakey is not served: plain
// stand-in): a = connection state, b = connection succeeded, c = failed, d = disconnected.
package T3

class a_2 {
    @JvmField var a: Any = N3.c_2.w
    @JvmField var b: () -> Unit = {}
    @JvmField var c: (Throwable) -> Unit = {}
    @JvmField var d: () -> Unit = {}
}
