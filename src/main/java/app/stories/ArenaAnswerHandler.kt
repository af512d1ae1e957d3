/*
 * Steps an arena quiz through a word list one grade at a time, counting GOOD and EASY grades as
 * correct and reporting totals once the last word is graded. choicesFor passes its arguments
 * unchanged to ArenaEngine.buildChoices.
 */
package app.stories

import androidx.compose.runtime.MutableIntState
import com.alrerio.app.domain.ArenaEngine
import com.alrerio.app.domain.ReviewGrade
import com.alrerio.app.domain.UltimateDeck
import com.alrerio.app.domain.Word
import kotlin.random.Random

private fun onGrade(
    grade: ReviewGrade,
    correctCount: MutableIntState,
    words: List<Word>,
    indexState: MutableIntState,
    onFinished: (Int, Int, Int) -> Unit
) {
    if (grade == ReviewGrade.GOOD || grade == ReviewGrade.EASY) {
        correctCount.intValue += 1
    }
    
    if (indexState.intValue + 1 == words.size) {
        // The score is the correct count times 100, so 7 correct out of 10 words reports (7, 10,
        // 700); the index is not advanced here and stays on the last word.
        onFinished(correctCount.intValue, words.size, correctCount.intValue * 100)
    } else {
        indexState.intValue = indexState.intValue + 1
    }
}

private fun choicesFor(
    words: List<Word>,
    pool: List<Word>,
    random: Random,
    deck: UltimateDeck,
    word: Word
) = ArenaEngine.buildChoices(words, pool, random, deck, word)
