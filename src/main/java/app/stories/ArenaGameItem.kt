/*
 * Renders one arena game card as list item content. It reads completion and best score from shared
 * state, and a tap writes this game into selectedState.
 */
package app.stories

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composable
import com.alrerio.app.domain.ArenaGame
import com.alrerio.app.domain.UltimateProgress

private class ArenaGameItem(
    private val game: ArenaGame,
    private val progress: UltimateProgress,
    private val mode: String,
    private val difficulty: String,
    private val locked: Boolean,
    private val selectedState: MutableState<ArenaGame?>,
    private val completedGamesState: MutableState<Set<ArenaGame?>?>,
) : ItemContent {
    @Composable
    override fun invoke(scope: Any?) {
        // A null completed set counts as empty here. The card still gets evaluated = false, so an
        // unknown completion state is passed on separately from "not completed".
        val completed = (completedGamesState.value ?: emptySet())
            .contains(game)
        // The best-score key joins name, mode and difficulty with colons, so name A, mode m and
        // difficulty d look up "A:m:d". A missing entry shows as 0.
        val best = progress.best[game.name + ":" + mode + ":" + difficulty]
            ?.toInt() ?: 0
        StudyScreens.arenaGameCard(
            game = game,
            completed = completed,
            evaluated = completedGamesState.value != null,
            best = best,
            vipLocked = locked,
            onSelect = {
                selectedState.value = game
            },
        )
    }
}
