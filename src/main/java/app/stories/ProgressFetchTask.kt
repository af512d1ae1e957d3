/*
 * Loads the saved progress for a plan on the IO dispatcher and publishes either the result or an
 * error message to the given Compose states.
 */
package app.stories

import androidx.compose.runtime.MutableState
import com.alrerio.app.data.ProgressRepository
import com.alrerio.app.domain.UltimateProgress
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

private suspend fun ProgressFetchTask(repository: ProgressRepository, planId: String, progressState: MutableState<UltimateProgress?>, errorState: MutableState<String?>) {
    // A cancellation is rethrown so the coroutine stops instead of showing an error.
    try {
        val remote = withContext(Dispatchers.IO) { repository.loadJson(planId) }
        // A successful load clears any earlier error; a failed one leaves the previous progress in
        // place.
        progressState.value = remote; errorState.value = null
    }
    catch (fault: CancellationException) { throw fault }
    catch (e: Exception) { errorState.value = "خواندن پیشرفت روی دستگاه ممکن نشد." }
}
