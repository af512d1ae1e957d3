/*
 * Loads the subscription status into the manager. A failed fetch is swallowed, and nothing is
 * updated.
 */
package app.stories

import kotlinx.coroutines.CoroutineScope

internal fun subscriptionStatusCoroutine(manager: BillingManager): suspend CoroutineScope.() -> Unit = {
    runCatching { manager.repository.getSubscriptionStatus() }
        .onSuccess { manager.updateSubscription(it) }
}
