// Stands for ir.cafebazaar.poolakey.billing.connection.BillingConnectionCommunicator (Poolakey is not
// served: plain stand-in). Queries run on [background] and answer on [main] through the functions of
// the connection (N3.a_2: no purchases, no plans); a purchase never begins, as Bazaar's purchase
// screen cannot be reached without the Bazaar app.
package O3

import ir.cafebazaar.poolakey.callback.PurchaseQueryCallback
import java.util.concurrent.Executor

abstract class a_2(
    private val main: Executor,
    private val background: Executor,
    private val queryFunction: () -> List<V3.a_2>,
    private val skuDetailFunction: (List<String>) -> List<V3.c_2>,
) {
    /** queryPurchasedProducts: [block] sets the callbacks of a PurchaseQueryCallback. */
    fun a(block: (Any?) -> Unit) {
        val callback = PurchaseQueryCallback().also(block)
        background.execute {
            val result = runCatching(queryFunction)
            main.execute { result.fold(callback.succeed, callback.failed) }
        }
    }

    fun getSkuDetails(skuIds: List<String>, block: (Any?) -> Unit) {
        val callback = T3.c_2().also(block)
        background.execute {
            val result = runCatching { skuDetailFunction(skuIds) }
            main.execute { result.fold(callback.a, callback.b) }
        }
    }

    fun purchase(launcher: N3.e_2?, request: Y3.a_2, block: (Any?) -> Unit) {
        val callback = T3.e_2().also(block)
        main.execute { callback.d(A1.v_2(2)) }
    }

    open fun stop() {}
}
