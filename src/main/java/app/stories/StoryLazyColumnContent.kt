package app.stories

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import com.alrerio.app.data.SignatureStore
import com.alrerio.app.domain.AlrerioStory
import com.alrerio.app.domain.AlrerioStoryPart

// Composition keys of the story's compiled-form list items.
private const val STORY_BUTTONS_KEY = 1894126350
private const val STORY_QUESTION_KEY = 1894126351
private const val STORY_ANSWERS_KEY = 1894126352

@Suppress("UNCHECKED_CAST")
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
        val scope = value as LazyListScope

        // Items are emitted in a fixed order: details, progress, card, filter chips, vocabulary,
        // story item, then questions.
        scope.StoryDetailContent(story, dataSource, storyId, selectedState as MutableState<Boolean>)
        scope.item {
            ScreenItemContent(13, pagerState, story)(this)
        }
        scope.item {
            StoryCardContent(settings, story, part, pagerState, showState as MutableState<Boolean>, progressState, bookmarkState as MutableState<Boolean>)()
        }
        scope.item {
            FilterChipsContent(2, bookmarkState, vocabularyState)(this)
        }
        // Vocabulary shows only while its toggle is true and the story has words. A non-Boolean
        // value makes the cast throw.
        if ((vocabularyState.value as Boolean) && story.vocabulary.isNotEmpty()) {
            scope.item {
                StoryVocabularyContent(story, settings)
            }
        }
        v.f_2.a(scope, null, T.d_2(STORY_BUTTONS_KEY, StoryItemContent(pagerState, dataSource, storyId, story, expandedState), true), 1)
        // Questions appear only when the pager's h() equals c4.q_2.P(story.parts) and the story
        // has questions. Otherwise the intro, questions and answers are all left out.
        if (pagerState.h() == c4.q_2.P(story.parts) && story.questions.isNotEmpty()) {
            scope.item {
                ContentLambdas.quickReviewHeaderItem(this)
            }
            // One lazy item per question, so the list grows with story.questions.size.
            v.f_2.of(scope).b(story.questions.size, null, null, T.d_2(STORY_QUESTION_KEY, StoryRouteContent(2, story, questionState), true))
            v.f_2.a(scope, null, T.d_2(STORY_ANSWERS_KEY, StoryItemContent(questionPagerState, questionState, dataSource, story, storyId), true), 1)
        }
    }
}
