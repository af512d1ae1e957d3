/*
 * Keeps secondsState near the current Unix time in seconds while a billing plan is active. It
 * wakes at most once per minute and stops once the plan is inactive or its expiry time has passed.
 */
package app.stories

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

private class TimeTicker(
    private val billingState: MutableState<BillingUiState>,
) {
    suspend fun run(secondsState: MutableState<Long>) {
        secondsState.value = System.currentTimeMillis() / 1000L
        while (true) {
            val billing = billingState.value
            if (!billing.active || billing.expiresAt <= secondsState.value) break
            // The wait is capped at 60 seconds. An expiry 150 seconds away gives waits of 60, 60
            // and 30, after which expiresAt <= now ends the loop.
            val delaySeconds = (billing.expiresAt - secondsState.value).coerceAtMost(60L)
            delay(delaySeconds * 1000L)
            secondsState.value = System.currentTimeMillis() / 1000L
        }
    }
}
