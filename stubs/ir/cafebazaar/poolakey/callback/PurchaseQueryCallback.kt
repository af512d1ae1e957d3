// Stands for ir.cafebazaar.poolakey.callback.PurchaseQueryCallback (Poolakey is not served: plain
// stand-in): the callers set what happens when the owned purchases arrive or the query fails.
package ir.cafebazaar.poolakey.callback

import ir.cafebazaar.poolakey.entity.PurchaseInfo

class PurchaseQueryCallback {
    internal var succeed: (List<PurchaseInfo>) -> Unit = {}
    internal var failed: (Throwable) -> Unit = {}

    fun querySucceed(block: (List<PurchaseInfo>) -> Unit) { succeed = block }

    fun queryFailed(block: (Throwable) -> Unit) { failed = block }
}
