/*
 * Turns one billing event into a change of manager state, with `kind`, fixed at construction,
 * choosing how the single argument is read. Kinds 0, 1, 3 and every kind above 6 read a Throwable
 * and write a failure message into `manager.stateFlow`. Kind 2 passes a purchase to
 * `manager.handlePurchase`, and kind 6 turns sku details into the plan list. Kinds 4 and 5 only
 * install new instances of this class into the callback holder they receive: kind 4 installs kinds
 * 0 to 2 and kind 5 installs kinds 6 and 7. An argument of the wrong type for the kind throws
 * ClassCastException at the cast.
 */
package app.stories

import kotlinx.coroutines.flow.update

// kind selects which billing callback this instance handles.
class SubscriptionCallbacks(private val manager: BillingManager, private val kind: Int) : (Any?) -> Unit {

    /**
     * Every branch changes state through `stateFlow.update` with `copy`, so fields that a branch
     * does not name keep their values.
     */
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // A null `error.message` adds an empty string, so the message ends right after the
                // fixed prefix.
                val error = value as Throwable
                // `update` may run its lambda more than once under contention, so the lambda only
                // builds a copy and has no side effects.
                manager.stateFlow.update { state ->
                    state.copy(message = "صفحه پرداخت بازار باز نشد: " + (error.message ?: ""))
                }
            }
            1 -> {
                val error = value as Throwable
                manager.stateFlow.update { state ->
                    state.copy(message = "پرداخت کامل نشد: " + (error.message ?: ""))
                }
            }
            2 -> {
                val purchase = value as V3.a_2
                manager.handlePurchase(purchase)
            }
            3 -> {
                value as Throwable
                // Clears both manager fields as well as the `connecting` and `ready` flags in the
                // state, so no pending purchase or connect request remains after a failed
                // connection.
                manager.pendingPurchase = null
                manager.connectRequested = false
                manager.stateFlow.update { state ->
                    state.copy(
                        connecting = false,
                        ready = false,
                        message = "اتصال به پرداخت کافه\u200cبازار برقرار نشد.",
                    )
                }
            }
            4 -> {
                // Wires kinds 0, 1 and 2 into fields d, c and a, and WalletActions 0 (cancelled) into b.
                val purchaseCallback = value as T3.e_2
                purchaseCallback.d = SubscriptionCallbacks(manager, 0)
                purchaseCallback.b = WalletActions(manager, 0)
                purchaseCallback.c = SubscriptionCallbacks(manager, 1)
                purchaseCallback.a = SubscriptionCallbacks(manager, 2)
            }
            5 -> {
                // Kind 6 handles the returned details list; kind 7 has no branch of its own and
                // falls to `else`, which reports failure.
                val detailsCallback = value as T3.c_2
                detailsCallback.a = SubscriptionCallbacks(manager, 6)
                detailsCallback.b = SubscriptionCallbacks(manager, 7)
            }
            6 -> {
                @Suppress("UNCHECKED_CAST")
                val skuDetailsList = value as List<V3.c_2>
                // If two entries share the same `a`, the later one wins.
                val detailsBySku = skuDetailsList.associateBy { it.a }
                val plans = mutableListOf<BillingPlanUi>()
                // Plan order follows `planPeriods`, not the order of the returned list, and a
                // period with no sku or no returned details is skipped; for example, if only the
                // yearly sku comes back, `plans` holds one entry.
                for (period in BillingManager.planPeriods) {
                    val sku = BillingManager.planSkus[period] ?: continue
                    val details = detailsBySku[sku] ?: continue
                    plans.add(
                        BillingPlanUi(
                            basePlanId = period,
                            title = when (period) {
                                "monthly" -> "ماهانه"
                                "quarterly" -> "سه\u200cماهه"
                                "yearly" -> "سالانه"
                                else -> period
                            },
                            price = details.c,
                            periodLabel = when (period) {
                                "monthly" -> "هر ماه"
                                "quarterly" -> "هر ۳ ماه"
                                "yearly" -> "هر سال"
                                else -> ""
                            },
                            badge = when (period) {
                                "yearly" -> "بهترین انتخاب"
                                "quarterly" -> "محبوب"
                                else -> ""
                            },
                        ),
                    )
                }
                // `ready` becomes true even when `plans` is empty; the message is set only for an
                // empty list and is cleared to null otherwise.
                manager.stateFlow.update { state ->
                    state.copy(
                        ready = true,
                        plans = plans,
                        message = if (plans.isEmpty()) {
                            "اشتراک\u200cهای Orbita Pro هنوز در پنل بازار ساخته یا فعال نشده\u200cاند."
                        } else null,
                    )
                }
            }
            else -> {
                value as Throwable
                manager.stateFlow.update { state ->
                    state.copy(message = "پلن\u200cهای اشتراک از کافه\u200cبازار دریافت نشد.")
                }
            }
        }
    }
}
