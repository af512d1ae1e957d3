/*
 * Turns one object into different screen callbacks: setting up text-to-speech, filling lazy lists
 * for a plain list, placement results and a lesson with tabs, or recording a flash review. Each
 * constructor fills the same untyped slots, and invoke casts them back according to kind. Input is
 * a LazyListScope for list kinds and a ReviewGrade for review. Kind 0 ignores it.
 */
package app.stories

import android.content.Context
import android.os.Handler
import android.speech.tts.TextToSpeech
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import com.alrerio.app.data.ProgressRepository
import com.alrerio.app.domain.Content
import com.alrerio.app.domain.FlashSession
import com.alrerio.app.domain.PlacementResult
import com.alrerio.app.domain.ReviewGrade
import com.alrerio.app.domain.Word
import common.Helpers
import kotlinx.coroutines.CoroutineScope

// One class backs several screen lambdas; `kind` selects which body runs.
class ScreenSlotRenderer : (Any?) -> Any? {
    /**
     * The first constructor always sets 1 and the second always sets 4. Any value outside 0 to 3
     * falls to the review branch.
     */
    val kind: Int
    /**
     * These slots mean different things per kind. A slot holding the wrong type fails with
     * ClassCastException when invoked.
     */
    val handler: Any?
    val owner: Any?
    val data: Any?
    val label: Any?
    val detail: Any?
    val state: Any?
    val callback: Any?

    constructor(
        handler: UiState,
        owner: List<*>,
        data: String,
        label: String,
        detail: HeaderStyle,
        state: MutableState<*>,
        callback: (Any?) -> Unit,
    ) {
        this.kind = 1
        this.handler = handler
        this.owner = owner
        this.data = data
        this.label = label
        this.detail = detail
        this.state = state
        this.callback = callback
    }

    /**
     * This constructor is for recording reviews. Its callback slot holds the coroutine scope.
     */
    constructor(
        handler: ProgressRepository,
        owner: String,
        data: FlashSession,
        detail: Word,
        callback: CoroutineScope,
        state: MutableState<*>,
        label: MutableState<*>,
    ) {
        this.kind = 4
        this.handler = handler
        this.owner = owner
        this.data = data
        this.detail = detail
        this.callback = callback
        this.state = state
        this.label = label
    }

    /**
     * Kinds 0, 2 and 3 can only be built here, with the caller choosing the slot order.
     */
    constructor(
        handler: Any?,
        owner: Any?,
        data: Any?,
        state: Any?,
        label: Any?,
        detail: Any?,
        callback: Any?,
        kind: Int,
    ) {
        this.kind = kind
        this.handler = handler
        this.owner = owner
        this.data = data
        this.state = state
        this.label = label
        this.detail = detail
        this.callback = callback
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? = when (kind) {
        // Creates the TextToSpeech engine and ties it to the lifecycle.
        0 -> {
            // One flag object is shared by the init listener, the progress listener and the
            // returned result, so all three see the same value.
            val ref = kotlin.jvm.internal.Ref.BooleanRef()
            val applicationContext = (handler as Context).applicationContext
            val mainHandler = data as Handler
            val ready = state as MutableState<*>
            val speaking = label as MutableState<*>
            val speech = TextToSpeech(applicationContext, TtsInitListener(mainHandler, ref, ready, speaking))
            val progress = detail as MutableState<*>
            speech.setOnUtteranceProgressListener(TtsProgressListener(mainHandler, ref, progress, speaking))
            val observer = TtsLifecycleObserver(0, speech)
            val lifecycle = owner as Lifecycle
            lifecycle.addObserver(observer)
            (callback as MutableState<TextToSpeech?>).value = speech
            TtsDisposeResult(ref, lifecycle, observer, speech)
        }

        1 -> {
            val scope = input as LazyListScope
            val title = data as String
            val subtitle = label as String
            val style = detail as HeaderStyle
            val uiState = handler as UiState
            scope.item { ListHeader(title, subtitle, style, uiState) }
            if (uiState.showNotice) {
                scope.item { ListNotice() }
            }
            val query = state as MutableState<*>
            scope.item { ListQueryField(query) }
            val list = owner as List<Any?>
            // An empty list shows the empty message only after loading ends, so a list still
            // loading shows no false empty state.
            if (list.isEmpty() && !uiState.loading) {
                scope.item { ListEmptyMessage() }
            }
            val onSelect = callback as (Any?) -> Unit
            scope.items(list, key = ItemKey(13)) { item -> ListRow(item, onSelect) }
            Unit
        }

        2 -> {
            val scope = input as LazyListScope
            val style = owner as HeaderStyle
            val result = handler as PlacementResult
            scope.item { PlacementHeader(style, result) }
            val bands = result.bands
            // Each placement band gets its own row between the header and the action item.
            scope.items(bands, key = ItemKey(10)) { band -> PlacementBandRow(band) }
            val selection = state as String
            val onSelect = data as (Any?) -> Unit
            scope.item { PlacementActions(result, onSelect, selection) }
            val step = detail as MutableIntState
            val viewModel = callback as LessonViewModel
            val answers = label as V.u_2<*, *>
            scope.item { PlacementFooter(answers, step, viewModel) }
            Unit
        }

        3 -> {
            val scope = input as LazyListScope
            val content = handler as Content
            val onAction = state as (Any?) -> Unit
            scope.item { LessonHeader(content, onAction) }
            // Because of else-if, a qa_draft release shows only the draft banner even when its
            // channel is staging014.
            if (Helpers.fieldEquals(content, "release_status", "qa_draft")) {
                scope.item { DraftBanner() }
            } else if (Helpers.fieldEquals(content, "curriculum_channel", "staging014")) {
                scope.item { StagingBanner() }
            }
            val uiState = owner as UiState
            if (uiState.showNotice) {
                scope.item { LessonNotice() }
            }
            val tabs = detail as List<*>
            val tab = label as MutableIntState
            scope.item { LessonTabs(tab, tabs) }
            val viewModel = callback as LessonViewModel
            // Tab 0 is the lesson, 1 is practice and 2 is review. Any other index leaves only the
            // header, notice and tabs.
            when (tab.intValue) {
                0 -> {
                    val sections = data as List<LessonSection>
                    // The plain body stands in only when there are no sections. Sections get keys
                    // from their index, such as lesson-section-0.
                    if (sections.isEmpty()) {
                        scope.item(key = "lesson-body") { LessonBody(content) }
                    }
                    sections.forEachIndexed { index, section ->
                        scope.item(key = "lesson-section-$index") { LessonSectionItem(section, content, index) }
                    }
                    // Narration is always added at the end of the lesson tab, whether or not
                    // sections exist.
                    scope.item(key = "lesson-narration") { LessonNarration(content) }
                    val related = uiState.relatedItems
                    if (related.isNotEmpty()) {
                        scope.item { RelatedTitle() }
                        scope.items(related, key = ItemKey(14)) { item -> RelatedRow(item, content) }
                    }
                    scope.item { LessonFooter(uiState, content, viewModel) }
                }

                1 -> {
                    scope.item { PracticeIntro(content, uiState, onAction) }
                    val practice = uiState.practiceItems
                    // With no practice items, the empty message appears and the items call adds
                    // nothing.
                    if (practice.isEmpty()) {
                        scope.item { PracticeEmptyMessage() }
                    }
                    scope.items(practice, key = ItemKey(15)) { item -> PracticeRow(item, uiState, content, viewModel) }
                }

                2 -> {
                    scope.item { ReviewTitle() }
                    scope.item { ReviewSummary(uiState, viewModel) }
                    // Pending items appear only when there are secondary items and the content is
                    // not on the staging014 channel.
                    if (uiState.secondaryItems.isNotEmpty() &&
                        !Helpers.fieldEquals(content, "curriculum_channel", "staging014")
                    ) {
                        scope.item { PendingItems(uiState, viewModel) }
                    }
                }
            }
            Unit
        }

        else -> {
            // Any kind other than 0 to 3 lands here and expects a ReviewGrade as input.
            val grade = input as ReviewGrade
            val repository = handler as ProgressRepository
            val userId = owner as String
            val session = data as FlashSession
            val word = detail as Word
            // The repository call runs in the block given to launchReview, together with the scope
            // and both states from this object.
            launchReview(callback as CoroutineScope, state as MutableState<*>, label as MutableState<*>) {
                repository.recordReview(userId, session, word, grade)
            }
            Unit
        }
    }
}
