// Stands for ir.cafebazaar.poolakey.ConnectionState.Connected (Poolakey is not served: plain stand-in).
package N3

class b_2 private constructor() {
    companion object {
        @JvmField val w = b_2()
    }
}
