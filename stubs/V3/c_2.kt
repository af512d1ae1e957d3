// Stands for ir.cafebazaar.poolakey.entity.SkuDetails (Poolakey is not served: plain stand-in):
// a = sku, c = price.
package V3

class c_2(@JvmField val a: String, @JvmField val c: String)
