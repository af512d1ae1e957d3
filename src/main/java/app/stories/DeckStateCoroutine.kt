/*
 * Runs a block while the view model's UI state is flagged busy. Any failure other than
 * cancellation becomes a message from errorMessageFor, and busy is cleared in finally on every
 * exit.
 */
package app.stories

import kotlinx.coroutines.flow.update
import java.util.concurrent.CancellationException

suspend fun LessonViewModel.deckState(block: suspend () -> Unit) {
    uiStateFlow.update { it.copy(busy = true) }

    try {
        block()
    } catch (cancellation: CancellationException) {
        throw cancellation
    } catch (caught: Exception) {
        uiStateFlow.update {
            it.copy(
                message = errorMessageFor(caught)
            )
        }
    } finally {
        uiStateFlow.update { it.copy(busy = false) }
    }
}
