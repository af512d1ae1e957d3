// Stands for ir.cafebazaar.poolakey.ConnectionState.Disconnected (Poolakey is not served: plain stand-in).
package N3

class c_2 private constructor() {
    companion object {
        @JvmField val w = c_2()
    }
}
