package app.stories

import androidx.compose.runtime.MutableState
import app.arena.finish

/**
 * arenaId and finished are bound here, so callers pass only correct, attempts and score, in that
 * order.
 */
class ArenaFinishHandler(private val arenaId: Long, private val finished: MutableState<Boolean>) : (Int, Int, Int) -> Unit {
    override fun invoke(correct: Int, attempts: Int, score: Int) {
        finish(arenaId, finished, correct, attempts, score)
    }
}
