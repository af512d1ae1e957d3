/*
 * Sends the four stats and the deduplicated entries to the stored service, at most once until it
 * succeeds; a failure sets the flag and leaves saved false for a retry.
 */
package app.stories

import androidx.compose.runtime.MutableState
import java.util.concurrent.CancellationException

suspend fun submitResults(
    stats: MutableState<IntArray?>,
    saved: MutableState<Boolean>,
    failed: MutableState<Boolean>,
    service: MutableState<suspend (String, ArenaResult) -> Unit>,
    query: MutableState<String>,
    entries: MutableState<ArrayList<Any>>
) {
    val value = stats.value ?: return
    if (saved.value) return
    if (value[1] <= 0) return
    try {
        failed.value = false
        val results = ArenaResult(value[0], value[1], value[2], value[3], entries.value.toSet())
        service.value(query.value, results)
        saved.value = true
    } catch (e: CancellationException) {
        // Cancellation is rethrown so it is not recorded as a failure.
        throw e
    } catch (e: Exception) {
        failed.value = true
    }
}
