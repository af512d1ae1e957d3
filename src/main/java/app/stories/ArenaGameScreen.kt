/*
 * Fills a lazy list for one arena level. A header item built from the level index, the finish
 * callback and the game comes first. While scoresState is null, a keyed "play" item with
 * ArenaGameContent follows. Once scoresState holds an array, arenaResultsContent adds the results,
 * with the retry callback and the answer, page and hint states.
 */
package app.stories

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.alrerio.app.domain.ArenaGame
import com.alrerio.app.domain.UltimateDeck

class ArenaGameScreen(
    val onFinish: () -> Unit,
    val game: ArenaGame,
    val levelIndex: Int,
    val scoresState: MutableState<IntArray?>,
    val onRetry: () -> Unit,
    val selectedAnswers: MutableState<Boolean>,
    val selectedItem: MutableState<Boolean>,
    val pageIndex: MutableIntState,
    val hintVisible: MutableState<Boolean>,
    val answerState: MutableState<ArrayList<Any>>,
    val deck: UltimateDeck,
    val timeLimit: Int,
    val isTimed: Boolean,
    val rank: Int,
    val startTime: Long,
) : (androidx.compose.foundation.lazy.LazyListScope) -> Unit {
    override fun invoke(scope: androidx.compose.foundation.lazy.LazyListScope) {
        val header = ArenaHeader(levelIndex, 2, onFinish, game)
        v.f_2.a(scope, null, T.d_2(-654301950, header, true), 3)
        // The state is read once, so the null check and the array passed to arenaResultsContent
        // are always the same value.
        val scores = this.scoresState.value
        if (scores != null) {
            @Suppress("UNCHECKED_CAST")
            scope.arenaResultsContent(
                game,
                scores,
                onRetry,
                selectedAnswers,
                selectedItem,
                pageIndex,
                hintVisible,
                answerState as MutableState<ArrayList<*>>,
            )
        } else {
            // ArenaGameContent gets the same scoresState this branch reads, so once that state
            // holds an array, the next invoke shows results instead of play.
            val play = ArenaGameContent(game, deck, timeLimit, isTimed, rank, scoresState, startTime, answerState)
            v.f_2.a(scope, "play", T.d_2(1901612198, play, true), 2)
        }
    }
}
