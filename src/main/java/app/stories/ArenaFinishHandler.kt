package app.stories

import androidx.compose.runtime.MutableState
import app.arena.finish

/**
 * startedAt and results are bound here, so callers pass only correct, attempts and score, in that
 * order.
 */
class ArenaFinishHandler(private val startedAt: Long, private val results: MutableState<IntArray?>) : (Int, Int, Int) -> Unit {
    override fun invoke(correct: Int, attempts: Int, score: Int) {
        finish(startedAt, results, correct, attempts, score)
    }
}
