/*
 * Sends a finished Bazaar purchase to the server for verification and reports the outcome in the
 * billing state's message. A returned subscription is applied to the manager first. The success
 * message is shown only if that subscription is active, unexpired and from bazaar. If the call
 * throws, runCatching holds the error and the message asks the user to restore the purchase.
 */
package app.stories

import ir.cafebazaar.poolakey.entity.PurchaseInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class VerifyPurchaseJob(
    private val viewModel: BillingManager,
    private val purchase: PurchaseInfo,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val verification = runCatching {
            viewModel.repository.verifyPurchase(
                provider = "bazaar",
                productId = purchase.productId,
                purchaseToken = purchase.purchaseToken,
                originalJson = purchase.originalJson,
                signature = purchase.dataSignature,
            )
        }
        verification.getOrNull()?.let { subscription ->
            viewModel.updateSubscription(subscription)
            viewModel.stateFlow.update {
                it.copy(
                    message = if (subscription.active && subscription.expiresAt > System.currentTimeMillis() / 1000 && subscription.provider == "bazaar") {
                        "ORBITA Premium پس از تأیید سرور فعال شد ✨"
                    } else {
                        "رسید پرداخت به سرور ارسال شد، اما اشتراک معتبر تأیید نشده است."
                    },
                )
            }
        }
        verification.onFailure {
            viewModel.stateFlow.update {
                it.copy(
                    message = "خرید انجام شد اما تأیید امن آن با سرور کامل نشد؛ «بازیابی خرید» را بزنید.",
                )
            }
        }
    }
}
