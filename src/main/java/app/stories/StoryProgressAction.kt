/*
 * A callable action serves three story flows, picked by kind. Kind 0 steps through quiz questions
 * and then submits the answers. Kind 1 steps through story parts and then marks the story done.
 * Kind 2 scores a story quiz. The private constructor keeps loosely typed fields, and invoke casts
 * them to what its branch needs. A kind given with the wrong argument set therefore fails with a
 * ClassCastException only when invoked.
 */
package app.stories

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import com.alrerio.app.data.SignatureStore
import com.alrerio.app.domain.Content
import com.alrerio.app.domain.QuizStart
import com.alrerio.app.domain.AlrerioStory
import kotlin.math.max

class StoryProgressAction private constructor(
    private val kind: Int,
    private val story: Any,
    private val store: Any,
    private val storyId: Any,
    private val progress: MutableIntState,
    private val answerState: Any,
) : () -> Unit {

    constructor(
        progress: MutableIntState,
        answers: SnapshotStateMap<Int, *>,
        store: SignatureStore,
        story: AlrerioStory,
        storyId: String,
    ) : this(2, story, store, storyId, progress, answers)

    constructor(
        story: Any,
        store: Any,
        storyId: Any,
        progress: MutableIntState,
        answerState: MutableState<*>,
        kind: Int,
    ) : this(kind, story, store, storyId, progress, answerState)

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            0 -> {
                // On the last question, the answers are submitted instead of advancing, so
                // progress never moves past lastIndex.
                if (progress.intValue == (story as QuizStart).questions.lastIndex) {
                    val id = (storyId as Content).id
                    val answers = (answerState as MutableState<*>).value as Map<String, String>
                    (store as LessonViewModel).submitAnswers(id, answers)
                } else {
                    progress.intValue += 1
                }
            }
            1 -> {
                val lastPart = (story as AlrerioStory).parts.lastIndex
                val id = storyId as String
                val storyStore = store as SignatureStore
                // Each step before the last part advances and saves the new index. Reaching the
                // last part takes the completion path.
                if (progress.intValue < lastPart) {
                    progress.intValue = progress.intValue + 1
                    storyStore.setStoryProgress(progress.intValue, id)
                } else {
                    val ids = storyStore.getCompletedStoryIds().toMutableSet()
                    // Set.add returns false for a story already completed, so the coins and
                    // activity are granted once per id. Progress and the done flag are still set
                    // on every call.
                    if (ids.add(id)) {
                        storyStore.saveJson(ids, "stories_done")
                        storyStore.addCoins(15)
                        storyStore.addActivity("story")
                    }
                    storyStore.setStoryProgress(Int.MAX_VALUE, id)
                    (answerState as MutableState<Boolean>).value = true
                }
            }
            else -> {
                val quizStory = story as AlrerioStory
                val answers = answerState as SnapshotStateMap<Int, *>
                val correct = quizStory.questions.indices.count { answers[it] == quizStory.questions[it].answer }
                // The result is a whole percentage. For example, 3 of 4 correct gives 300 / 4 =
                // 75. With no questions, the divisor becomes 1 and the result is 0.
                progress.intValue = correct * 100 / quizStory.questions.size.coerceAtLeast(1)
                val score = progress.intValue
                val storyStore = store as SignatureStore
                val id = storyId as String
                val scores = storyStore.getStoryScores().toMutableMap()
                // Only the best score is kept. A stored 80 stays 80 after a new 75, and a missing
                // entry counts as 0.
                scores[id] = max(scores[id] ?: 0, score)
                storyStore.saveJson(scores, "story_scores")
                storyStore.addActivity("story_quiz")
            }
        }
    }
}
