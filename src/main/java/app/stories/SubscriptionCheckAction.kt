/*
 * Runs a subscription check as a suspend function object: when the repository allows a check, it
 * refreshes the remote status and passes the result to the owner.
 */
package app.stories

import com.alrerio.app.domain.SubscriptionStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class SubscriptionCheckAction(
    private val owner: BillingManager,
    private val silent: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (owner.repository.canCheckSubscription()) {
            // runCatching drops any failure, so a failed refresh leaves the subscription
            // unchanged; the message below depends only on silent.
            runCatching<SubscriptionStatus> { owner.repository.refreshRemoteSubscription() }
                .onSuccess { owner.updateSubscription(it) }
        }
        if (!silent) {
            owner.stateFlow.update { it.copy(message = "اشتراک فعالی در حساب کافه\u200cبازار پیدا نشد.") }
        }
    }
}
