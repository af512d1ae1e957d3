// Stands for ir.cafebazaar.poolakey.entity.PurchaseInfo (Poolakey is not served: plain stand-in):
// b = purchaseToken, g = productId, h = originalJson, i = dataSignature.
package V3

class a_2(@JvmField val b: String, @JvmField val g: String, @JvmField val h: String, @JvmField val i: String) {
    val purchaseToken get() = b
    val productId get() = g
    val originalJson get() = h
    val dataSignature get() = i
}
