/*
 * Shows the pending message in a snackbar, waits until it closes, then clears it; with no message
 * nothing happens.
 */
package app.stories

import androidx.compose.material3.SnackbarHostState

class PendingActionRunner(
    @JvmField val host: UiState,
    @JvmField val action: SnackbarHostState,
    @JvmField val resultState: LessonViewModel,
) {
    suspend fun run() {
        val message = host.message ?: return
        action.showSnackbar(message)
        resultState.clearMessage()
    }
}
