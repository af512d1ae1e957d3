/*
 * Builds the lazy list for a story screen. It adds fixed items for the details, progress, current
 * part card, filter chips and story items, plus optional vocabulary and question sections. It is
 * invoked with a LazyListScope, and the order of items here is their order on screen. State
 * holders are handed to the child composables; the vocabulary and pager states are also read here
 * to decide which optional sections appear.
 */
package app.stories

import androidx.compose.foundation.lazy.LazyListScope
import com.alrerio.app.data.SignatureStore
import com.alrerio.app.domain.AlrerioStory
import com.alrerio.app.domain.AlrerioStoryPart

internal class StoryLazyColumnContent(
    private val story: AlrerioStory,
    private val dataSource: SignatureStore,
    private val storyId: String,
    private val selectedState: L.Y_2<Any?>,
    private val pagerState: L.d0_2,
    private val settings: T0.m_2,
    private val part: AlrerioStoryPart,
    private val showState: L.Y_2<Any?>,
    private val progressState: L.Y_2<Any?>,
    private val bookmarkState: L.Y_2<Any?>,
    private val vocabularyState: L.Y_2<Any?>,
    private val expandedState: L.Y_2<Any?>,
    private val questionState: V.u_2<Any?, Any?>,
    private val questionPagerState: L.d0_2
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        // Any other argument type throws ClassCastException.
        val scope = value as LazyListScope

        scope.item {
            StoryDetailContent(
                story = story,
                dataSource = dataSource,
                selectedState = selectedState,
                storyId = storyId,
            )
        }
        scope.item {
            ProgressItem(
                story = story,
                pagerState = pagerState
            )
        }
        scope.item {
            StoryCardContent(
                activeState = settings,
                part = part,
                showState = showState,
                progressState = progressState,
                bookmarkState = bookmarkState,
                story = story,
                pagerState = pagerState
            )
        }
        scope.item {
            FilterChipsContent(
                bookmarkState = bookmarkState,
                vocabularyState = vocabularyState
            )
        }
        // Vocabulary appears only when the vocabulary filter is on and the story has words; the
        // flag must hold a Boolean or the cast fails.
        if ((vocabularyState.value as Boolean) && story.vocabulary.isNotEmpty()) {
            scope.item {
                StoryVocabularyContent(
                    story = story,
                    activeState = settings
                )
            }
        }
        scope.item {
            StoryItemContent(
                pagerState = pagerState,
                dataSource = dataSource,
                storyId = storyId,
                story = story,
                expandedState = expandedState
            )
        }
        // Questions appear only when pagerState.h() equals the value c4.q_2.P derives from
        // story.parts and the story has at least one question.
        if (pagerState.h() == c4.q_2.P(story.parts) && story.questions.isNotEmpty()) {
            scope.item {
                StoryQuestionsIntro()
            }
            // Emits one item per question; the displayed number is one-based, so index 0 becomes
            // question 1.
            scope.items(story.questions.size) { index ->
                val question = story.questions[index]
                StoryRouteContent(
                    question = question,
                    answers = questionState,
                    story = story,
                    index = index + 1
                )
            }
            // The answers block follows the questions and uses its own pager state, separate from
            // the story pager.
            scope.item {
                StoryAnswersContent(
                    pagerState = questionPagerState,
                    answers = questionState,
                    dataSource = dataSource,
                    story = story,
                    storyId = storyId
                )
            }
        }
    }
}
