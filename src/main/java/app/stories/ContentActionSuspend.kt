/*
 * Runs one of three suspending jobs picked by mode. Mode 0 fetches the next content page for a
 * LessonViewModel and merges it into the UI state. Mode 1 adds a word to the user's favorites, and
 * any other value reads a ChatRepository. The target is cast to the type that the mode needs, so a
 * mismatched pair throws.
 */
package app.stories

import kotlinx.coroutines.flow.update
import storage.ChatRepository
import storage.ReadFailure
import storage.ReadState

class ContentActionSuspend private constructor(
    private val target: Any,
    private val mode: Int,
    private val wordId: String?,
) : suspend () -> Any {

    /**
     * Only this constructor supplies a word id, which mode 1 needs because it casts wordId to a
     * non-null String.
     */
    constructor(viewModel: LessonViewModel, wordId: String) : this(viewModel, 1, wordId)

    constructor(target: Any, mode: Int) : this(target, mode, null)

    override suspend fun invoke(): Any {
        return when (mode) {
            0 -> {
                // Loads the next page and appends it without duplicate ids.
                val vm = target as LessonViewModel
                // The current item count is the page offset, so with 30 items loaded the next
                // request starts at 30.
                val state = vm.uiState.value
                val list = when (state.screen) {
                    "languages" -> vm.learningActions.path("language", "", state.content.size)
                    "admin" -> vm.repository.api.getAdminContent(state.content.size, null, null, null, null)
                    "events" -> vm.learningActions.path("event", "", state.content.size)
                    else -> vm.learningActions.path("", state.selectedId.orEmpty(), state.content.size)
                }
                // canLoadMore stays true only for a full page: 100 items for admin, 30 otherwise.
                vm.uiStateFlow.update {
                    it.copy(
                        content = (it.content + list).distinctBy { content -> content.id },
                        canLoadMore = list.size == (if (state.screen == "admin") 100 else 30),
                    )
                }
                Unit
            }
            1 -> {
                val vm = target as LessonViewModel
                val word = wordId as String
                val state = vm.uiState.value
                // Each guard here returns Unit without changing anything: no profile, no open
                // detail, a release status outside the two approved values, or a word not among
                // the loaded words.
                val userId = state.profile?.id ?: return Unit
                val content = state.detail ?: return Unit
                if (content.data["release_status"] !in listOf("approved_free", "approved_vip")) return Unit
                if (state.words.none { it.id == word }) return Unit
                // VIP content needs VIP access.
                if (content.vip && !vm.hasVipAccess()) return Unit
                vm.progressRepository.updateProgress(userId) { it.copy(favorites = it.favorites + word) }
                vm.uiStateFlow.update {
                    it.copy(message = "\u0648\u0627\u0698\u0647 \u0628\u0647 \u062f\u0641\u062a\u0631\u0686\u0647\u0654 \u0641\u0644\u0634\u200c\u06a9\u0627\u0631\u062a \u0627\u0636\u0627\u0641\u0647 \u0634\u062f.")
                }
                Unit
            }
            else -> {
                val store = target as ChatRepository
                // A failed read is returned as a ReadFailure that carries the coordinator version
                // instead of being thrown. The caller gets the state paired with true either way.
                val state: ReadState = try {
                    store.readData(true)
                } catch (e: Throwable) {
                    ReadFailure(e, store.coordinator.version())
                }
                Pair(state, true)
            }
        }
    }
}
