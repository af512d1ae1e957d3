// Stands for ir.cafebazaar.poolakey.request.PurchaseRequest (Poolakey is not served: plain stand-in):
// (productId, payload); a = whether the screen draws into a short-edge cutout.
package Y3

class a_2(@JvmField val productId: String, @JvmField val payload: String) {
    @JvmField var a: Boolean = false
}
