package app.learning

import androidx.compose.runtime.MutableIntState

/**
 * Moves a prompt round past the prompt at [index]: after the last prompt the round finishes with
 * the correct answers, the attempts and the score; otherwise the next prompt is shown.
 */
fun advance(
    index: Int,
    questions: List<*>,
    onFinish: (Int, Int, Int) -> Unit,
    current: MutableIntState,
    score: MutableIntState,
    correct: MutableIntState,
    attempts: MutableIntState,
) {
    if (index + 1 >= questions.size) onFinish(correct.intValue, attempts.intValue, score.intValue)
    else current.intValue = index + 1
}
