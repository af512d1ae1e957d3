/*
 * Scores one answer to an arena prompt and updates shared Compose counters for attempts, correct
 * answers, streak and score. A wrong answer also resets the streak and passes the prompt's
 * vocabulary id, if any, to the vocabulary callback.
 */
package app.stories

import com.alrerio.app.domain.ArenaEngine
import com.alrerio.app.domain.ArenaPrompt
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

class ArenaSubmitAction(
    val questionId: String,
    val startedAt: Long,
    val prompt: com.alrerio.app.domain.ArenaPrompt,
    val streakBonus: Boolean,
    val onVocabularyClick: (String) -> Unit,
    val answered: MutableState<Boolean?>,
    val audioDone: MutableState<Boolean>,
    val language: String,
    val attempts: MutableIntState,
    val correctCount: MutableIntState,
    val streak: MutableIntState,
    val score: MutableIntState,
) : () -> Unit {
    override fun invoke() {
        val answeredValue = answered
        val idValue = questionId
        val startValue = startedAt
        // Ignored once an answer is recorded, or when the id is blank or the start time is zero,
        // so a repeat tap cannot count twice.
        if (answeredValue.value != null || idValue.isBlank() || startValue == 0L) return
        // Prompts with audio accept no answer until playback is marked done.
        if (prompt.audio != null && !audioDone.value) return
        // Every line of the prompt's answer counts as an accepted variant.
        val correct = prompt.answer.lineSequence().any { ArenaEngine.correct(idValue, it, language) }
        answeredValue.value = correct
        attempts.intValue += 1
        if (correct) {
            correctCount.intValue += 1
            streak.intValue += 1
            // The streak was already incremented, so with the bonus the third correct answer in a
            // row adds 100 + 2 * 20 = 140.
            score.intValue += if (streakBonus) 100 + ((streak.intValue - 1) * 20) else 100
        } else {
            streak.intValue = 0
            prompt.vocabularyId?.let(onVocabularyClick)
        }
    }
}
