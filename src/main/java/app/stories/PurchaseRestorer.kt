/*
 * Dispatches on kind to one of several callbacks that share one owner and one flag. Kind 2
 * registers two instances of this class on a purchase query callback, a kind-0 instance for
 * success and a kind-1 instance for failure. Kind 0 hands each plan purchase to
 * BillingManager.handlePurchase, or launches a SubscriptionCheckAction on the manager's scope when
 * there are none. Kind 1 writes a fixed failure message into stateFlow unless fromRestore is set.
 * Any other kind treats owner as a rotation State and configures a graphics layer.
 */
package app.stories

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope
import ir.cafebazaar.poolakey.callback.PurchaseQueryCallback
import ir.cafebazaar.poolakey.entity.PurchaseInfo
import kotlinx.coroutines.launch

class PurchaseRestorer(
    private val kind: Int,
    private val owner: Any,
    private val fromRestore: Boolean
) : (Any?) -> Unit {

    /**
     * Reorders the arguments so callers can pass the manager first; the primary constructor stores
     * it as owner.
     */
    constructor(manager: BillingManager, fromRestore: Boolean, kind: Int) : this(kind, manager, fromRestore)

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val purchases = p1 as List<PurchaseInfo>
                // Purchases whose product id is not in planSkus are ignored.
                val wanted = purchases.filter { BillingManager.planSkus.values.contains(it.productId) }
                val manager = owner as BillingManager
                if (wanted.isEmpty()) {
                    // With no matching purchases, a subscription check is launched instead, and it
                    // receives the same fromRestore flag.
                    manager.scope.launch(block = SubscriptionCheckAction(manager, fromRestore))
                } else {
                    for (ppInfo in wanted) {
                        manager.handlePurchase(ppInfo)
                    }
                }
            }

            1 -> {
                if (!fromRestore) {
                    val flow = (owner as BillingManager).stateFlow
                    // Retries compareAndSet until the read and the write see the same value, so
                    // fields that other writers change in between are not lost.
                    do {
                        val old = flow.value
                    } while (!flow.compareAndSet(old, old.copy(message = "بازیابی خرید از کافه\u200cبازار انجام نشد.")))
                }
            }

            2 -> {
                val callback = p1 as PurchaseQueryCallback
                val manager = owner as BillingManager
                // The success and failure handlers share the manager and flag and differ only in
                // kind, so they reach branches 0 and 1 above.
                callback.querySucceed(PurchaseRestorer(manager, fromRestore, 0))
                callback.queryFailed(PurchaseRestorer(1, manager, fromRestore))
            }

            else -> {
                // Flip effect: the back side is turned by a further 180 degrees
                val layer = p1 as GraphicsLayerScope
                val rotation = owner as State<Float>
                // Example: a rotation of 200 gives rotationY 20 when fromRestore is set, and 200
                // otherwise.
                layer.rotationY = if (fromRestore) rotation.value - 180 else rotation.value
                // Camera distance is 12 times density, for example 33 at density 2.75.
                layer.cameraDistance = layer.density * 12
            }
        }
    }
}
