/*
 * A zero-argument callback that hands `words`, `onFinish`, `position` and `correctCount` to
 * `arena.advance`, then returns Unit.
 */
package app.stories

import androidx.compose.runtime.MutableIntState

import arena.advance

class PronounceAdvance(
    val words: List<*>,
    val onFinish: (Any?, Any?, Any?) -> Any?,
    val position: MutableIntState,
    val correctCount: MutableIntState
) : () -> Any {
    override fun invoke(): Any {
        advance(words, onFinish, position, correctCount)
        return Unit
    }
}
