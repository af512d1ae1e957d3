/*
 * Polls for referrals in an endless loop and writes each outcome into a Compose state as a Result.
 * A failure is recorded and polling goes on after the 30-second delay.
 */
package app.stories

import androidx.compose.runtime.MutableState
import com.alrerio.app.data.ReferralSummary
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay

class PollingJob(
    private val repository: LessonViewModel,
) {
    suspend fun run(state: MutableState<Result<ReferralSummary?>?>) {
        while (true) {
            try {
                val result = repository.repository.api.getReferrals()
                state.value = Result.success(result)
            } catch (error: CancellationException) {
                // The exception is rethrown so that cancellation ends the loop instead of being
                // stored as a failure.
                throw error
            } catch (error: Exception) {
                state.value = Result.failure(error)
            }
            // Poll again every 30 seconds.
            delay(30_000L)
        }
    }
}
