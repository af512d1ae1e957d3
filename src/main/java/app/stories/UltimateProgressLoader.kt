/*
 * Runs one suspending progress update for a path and mirrors the outcome into Compose state: on
 * success it stores the new progress and clears the error, and on failure it sets a user message.
 * The busy flag is reset however the call ends.
 */
package app.stories

import com.alrerio.app.data.ProgressRepository
import com.alrerio.app.domain.UltimateProgress
import kotlinx.coroutines.CancellationException
import androidx.compose.runtime.MutableState

class UltimateProgressLoader(
    @JvmField val repository: ProgressRepository,
    @JvmField val path: String,
    @JvmField val onDone: (Any?) -> Unit,
    @JvmField val progressState: MutableState<UltimateProgress?>,
    @JvmField val errorState: MutableState<String?>,
    @JvmField val messageState: MutableState<String?>,
    @JvmField val busyState: MutableState<Boolean>,
) {
    suspend fun run() {
        try {
            // A result that is not an UltimateProgress throws ClassCastException, which the
            // generic Exception handler below catches like a failed save.
            progressState.value = repository.updateProgress(path) { onDone(it) } as UltimateProgress
            errorState.value = null
        } catch (t: CancellationException) {
            throw t
        } catch (e: Exception) {
            messageState.value = "\u0630\u062E\u06CC\u0631\u0647\u0654 \u062A\u0646\u0638\u06CC\u0645\u0627\u062A \u0645\u0633\u06CC\u0631 \u0627\u0646\u062C\u0627\u0645 \u0646\u0634\u062F."
        } finally {
            busyState.value = false
        }
    }
}
