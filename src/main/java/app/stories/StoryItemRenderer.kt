/*
 * Renders one item of a lazy list for either stories or words, chosen by kind. Each constructor
 * packs its arguments into shared untyped fields. invoke(scope, index) reads the element at index
 * and casts the fields back for that kind. The field names fit the story case; the word
 * constructor stores unrelated values in the same fields.
 */
package app.stories

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.lesson.ui.GlassCard
import com.alrerio.app.data.ProgressRepository
import com.alrerio.app.domain.AlrerioStory
import com.alrerio.app.domain.Word

// Item content for two lists: kind 0 renders stories, kind 1 renders words.
class StoryItemRenderer private constructor(
    private val kind: Int,
    private val stories: List<*>,
    private val selectedIds: Any?,
    private val readIds: Any?,
    private val unlockedIds: Any?,
    private val progressByStory: Any?,
    private val userState: Any?,
    private val onOpen: Any?,
) {
    constructor(
        stories: ArrayList<AlrerioStory>,
        selectedIds: Set<String>,
        readIds: Set<String>,
        progressByStory: Map<String, Int>,
        userState: LessonViewModel,
        unlockedIds: Set<String>,
        onOpen: (String) -> Unit,
    ) :
        this(
            kind = 0,
            stories = stories,
            selectedIds = selectedIds,
            readIds = readIds,
            unlockedIds = unlockedIds,
            progressByStory = progressByStory,
            userState = userState,
            onOpen = onOpen,
        )
    /**
     * Word mapping: the words go in stories, text in selectedIds, the coroutine scope in readIds,
     * the repository in unlockedIds, otherText in progressByStory, firstState in userState and
     * secondState in onOpen.
     */
    constructor(
        firstState: MutableState<*>,
        secondState: MutableState<*>,
        repository: ProgressRepository,
        text: String,
        otherText: String,
        words: List<Word>,
        scope: kotlinx.coroutines.CoroutineScope,
    ) :
        this(
            kind = 1,
            stories = words,
            selectedIds = text,
            readIds = scope,
            unlockedIds = repository,
            progressByStory = otherText,
            userState = firstState,
            onOpen = secondState,
        )

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        when (kind) {
            0 -> {
                // index is used without a bounds check, so the list's item count must match
                // stories.size.
                val story = stories[index] as AlrerioStory
                val selected = (selectedIds as Set<*>).contains(story.id)
                val read = (readIds as Set<*>).contains(story.id)
                // A story with no entry in the progress map shows 0.
                val progress = (progressByStory as Map<*, *>)[story.id] as Int? ?: 0
                val repository = userState as LessonViewModel
                val unlocked = unlockedIds as Set<*>
                // A story is locked only when the user lacks VIP access and its id is not in the
                // unlocked set. With VIP access, or with the id unlocked, it is open.
                val locked = !repository.hasVipAccess() && !unlocked.contains(story.id)
                // The open action is rebuilt only when the view model, the unlocked set, onOpen or
                // the story changes.
                val onClick = remember(repository, unlocked, onOpen, story) {
                    UltimateRouteAction(story, repository, unlocked, onOpen, 1)
                }
                SectionCard(story, selected, read, progress, locked, onClick)
            }
            else -> {
                val word = stories[index] as Word
                // Each word sits in a full-width GlassCard. WordCardContent is built from the
                // fields in word-constructor order and then invoked to draw inside it.
                GlassCard(Modifier.fillMaxWidth()) {
                    WordCardContent(
                        word,
                        selectedIds as String,
                        readIds as kotlinx.coroutines.CoroutineScope,
                        unlockedIds as ProgressRepository,
                        progressByStory as String,
                        userState as MutableState<Boolean>,
                        onOpen as MutableState<Boolean>,
                    )()
                }
            }
        }
    }
}
