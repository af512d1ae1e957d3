package app.stories

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation

/**
 * Clears the tutor conversation of [userId] (ReviewLoader case 1, the confirmed "clear history"),
 * started with chatSending already set. The stored history is removed before the screen empties;
 * a failure keeps the turns and shows the error.
 */
class TopicSyncJob(
    private val viewModel: LessonViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val userId: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            viewModel.repository.saveConversation(userId, emptyList())
            if (viewModel.repository.activeConversationId == userId) {
                viewModel.uiStateFlow.update { it.copy(chatTurns = emptyList(), chatError = null, chatNotice = null) }
            }
        } catch (error: kotlinx.coroutines.CancellationException) {
            throw error
        } catch (error: Exception) {
            viewModel.uiStateFlow.update { it.copy(chatError = viewModel.errorMessageFor(error)) }
        } finally {
            viewModel.uiStateFlow.update { it.copy(chatSending = false) }
        }
    }
}
