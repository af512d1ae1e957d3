/*
 * Adds or removes a bookmark for one content id, then updates the shared UI state with a
 * confirmation message. It does nothing if ensureNotBlocked returns false.
 */
package app.stories

import kotlinx.coroutines.flow.update

internal class ToggleFavoriteAction(
    private val repository: LessonViewModel,
    private val contentId: String,
    private val remove: Boolean
) : suspend () -> Unit {
    override suspend fun invoke() {
        if (!repository.ensureNotBlocked()) {
            return
        }
        // Content whose tier is "pending" skips the API call but still gets the local list change
        // and the message.
        val isPendingContent = repository.repository.releaseGate.tierOf(contentId) == "pending"
        if (!isPendingContent) {
            if (remove) {
                repository.repository.api.deleteBookmark(contentId)
            } else {
                repository.repository.api.addBookmark(mapOf("content_id" to contentId))
            }
        }
        // Only removal edits the visible list, and adding leaves it unchanged.
        if (remove) {
            repository.uiStateFlow.update { state ->
                state.copy(content = state.content.filterNot { it.id == contentId })
            }
        }
        repository.uiStateFlow.update {
            it.copy(message = if (remove) "از ذخیره\u200cها حذف شد." else "به ذخیره\u200cها اضافه شد.")
        }
    }
}
