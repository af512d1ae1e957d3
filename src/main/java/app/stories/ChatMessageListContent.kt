/*
 * Builds the rows of a lazy chat list as a function object applied to a LazyListScope. Fixed
 * header rows come first, then a learning card if a story exists, the toggle-driven sections, an
 * empty-state row when there are no messages, and one keyed row per message. Each row's expanded,
 * selected and pending flags come from membership in the id sets, so callers change a row's look
 * by changing those sets.
 */
package app.stories

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import com.alrerio.app.domain.AlrerioStory

class ChatMessageListContent(
    private val story: AlrerioStory?,
    private val items: ArrayList<ChatMessage>,
    private val expandedIds: Set<String>,
    private val selectedIds: Set<String>,
    private val viewModel: LessonViewModel,
    private val pendingIds: Set<String>,
    private val onAction: (ChatAction) -> Unit,
    private val hasHeader: MutableState<Boolean>,
    private val hasFooter: MutableState<Boolean>,
    private val hasBanner: MutableState<Boolean>,
    private val hasNotice: MutableState<Boolean>,
    private val hasDivider: MutableState<Boolean>,
    private val itemStates: Map<String, ChatMessageItemState>
) : (LazyListScope) -> Unit {
    override fun invoke(lazy: LazyListScope) {
        lazy.item { JumpToLatestButton(expandedIds) }
        // With a null story no learning card row is added, and the later rows simply follow the
        // jump button.
        story?.let { s ->
            lazy.item {
                LearningContentCard(s, expandedIds, selectedIds, viewModel, pendingIds, onAction)
            }
        }
        lazy.item { PinnedMessagesHeader(hasHeader) }
        lazy.item { MediaHeroSection(hasFooter) }
        lazy.item { ImageUploadArea(hasBanner, hasNotice) }
        lazy.item { StudySearchBar(hasDivider) }
        // Only show empty state when there are no messages
        if (items.isEmpty()) {
            lazy.item { PlaceholderEmptyState() }
        }
        // Keying by id keeps each row's remembered state with its message when items are inserted
        // or removed. Ids must be unique within items, because Compose rejects a repeated key.
        lazy.items(items, key = { it.id }) { message ->
            ChatMessageItem(
                message = message,
                expanded = message.id in expandedIds,
                selected = message.id in selectedIds,
                state = itemStates[message.id],
                viewModel = viewModel,
                pending = message.id in pendingIds,
                onAction = onAction,
            )
        }
    }
}
