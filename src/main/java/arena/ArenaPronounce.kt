package arena

import androidx.compose.runtime.MutableIntState

/**
 * Moves a self-checked round (Crystal Flip, Pronunciation Lab) past its current word: after the
 * last word the round finishes with the correct count, the number of words and 100 points per
 * correct word.
 */
fun advance(words: List<*>, onFinish: (Any?, Any?, Any?) -> Any?, position: MutableIntState, correctCount: MutableIntState) {
    if (position.intValue + 1 >= words.size) {
        onFinish(correctCount.intValue, words.size, correctCount.intValue * 100)
    } else {
        position.intValue += 1
    }
}
