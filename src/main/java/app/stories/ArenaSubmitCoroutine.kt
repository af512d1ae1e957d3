/*
 * Submits a finished arena game as one suspendable step. invoke takes a player name, an
 * ArenaResult and a continuation, and copies them into a fresh instance. p then runs a two-state
 * machine that builds a FinishGameAction and awaits repository.submitArenaResult before returning
 * Unit.
 */
package app.stories

import com.alrerio.app.data.FinishGameAction
import com.alrerio.app.data.ProgressRepository
import com.alrerio.app.domain.ArenaGame
import com.alrerio.app.domain.UltimateDeck
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class ArenaSubmitCoroutine(
    @JvmField val repository: ProgressRepository,
    @JvmField val arenaId: String,
    @JvmField val game: ArenaGame,
    @JvmField val deck: UltimateDeck,
    completion: Continuation<Any?>?,
) : h4.i_2(3, completion?.let { f4.c_2.of(it) }), Function3<Any?, Any?, Any?, Any?> {
    // Resume point: 0 builds and sends the action, and 1 means the submit call suspended and has
    // now resumed. Any other value throws.
    @JvmField var label = 0
    @JvmField var playerName: String? = null
    @JvmField var params: ArenaResult? = null

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val playerName = p1 as String
        val params = p2 as ArenaResult
        val completion = p3 as Continuation<Any?>
        // Each invoke makes a new instance, so a call never advances the receiver's own label or
        // fields.
        val coroutine = ArenaSubmitCoroutine(repository, arenaId, game, deck, completion)
        coroutine.playerName = playerName
        coroutine.params = params
        return coroutine.p(Unit)
    }

    override fun p(result: Any?): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                Q2.g_2.B(result)
                val playerName = this.playerName
                val params = this.params!!
                val arenaResult = params.correct
                val finishGameAction = FinishGameAction(params.missedVocabulary, deck, playerName, game, arenaResult, params.attempts, params.score, params.seconds)
                this.playerName = null
                // Set before the call so that a resume after suspension enters branch 1 instead of
                // submitting a second time.
                label = 1
                if (repository.submitArenaResult(arenaId, finishGameAction, this as Continuation<Unit>) == coroutineSuspended) return coroutineSuspended
            }
            1 -> Q2.g_2.B(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
