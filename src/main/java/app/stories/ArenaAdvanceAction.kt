/*
 * Packages a question index, question list, finish callback and four mutable integer states into a
 * no-argument callable; invoking it passes all of them, in that order, to advance.
 */
package app.stories

import androidx.compose.runtime.MutableIntState
import app.learning.advance

class ArenaAdvanceAction(
    @JvmField val index: Int,
    @JvmField val questions: List<*>,
    @JvmField val onFinish: (Int, Int, Int) -> Unit,
    @JvmField val currentState: MutableIntState,
    @JvmField val scoreState: MutableIntState,
    @JvmField val correctState: MutableIntState,
    @JvmField val attemptsState: MutableIntState,
    @JvmField val kind: Int,
) : () -> Unit {
    override fun invoke() {
        advance(index, questions, onFinish, currentState, scoreState, correctState, attemptsState)
    }
}
