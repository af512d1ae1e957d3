package app.stories

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.ui.lesson.BookmarkIcons
import com.alrerio.app.domain.ArenaGame
import com.alrerio.app.domain.UltimateDeck

/**
 * Chooses and renders the card for one arena game mode; each mode's round ends through
 * ArenaFinishHandler.
 */
internal class ArenaGameContent(
    private val arenaGame: ArenaGame,
    private val deck: UltimateDeck,
    private val index: Int,
    private val enabled: Boolean,
    private val count: Int,
    private val selected: MutableState<IntArray?>,
    private val startTime: Long,
    private val onSelect: MutableState<ArrayList<Any>>,
) : ItemContent {
    @Composable
    override fun invoke(scope: Any?) {
        when (arenaGame) {
            ArenaGame.FLIP -> {
                // Keying on selected and startTime rebuilds the action when a new round starts, so
                // a stale start time is never reused.
                val select = remember(selected, startTime) { ArenaFinishHandler(startTime, selected) }
                // Only the flip card receives the enabled flag.
                BookmarkIcons.arenaChoiceCard(deck, index, enabled, count, select)
            }
            ArenaGame.MEMORY -> {
                val select = remember(selected, startTime) { ArenaFinishHandler(startTime, selected) }
                BookmarkIcons.arenaMatchCard(deck, index, count, select)
            }
            ArenaGame.HUNTER -> {
                val select = remember(selected, startTime) { ArenaFinishHandler(startTime, selected) }
                BookmarkIcons.arenaSpeedCard(deck, index, count, select)
            }
            ArenaGame.PRONUNCIATION -> {
                val select = remember(selected, startTime) { ArenaFinishHandler(startTime, selected) }
                BookmarkIcons.arenaSprintCard(deck, index, count, select)
            }
            else -> {
                // Other game kinds get two actions: a select action adding missed words to
                // onSelect, and the finish action.
                val select = remember(onSelect) { SelectAction(onSelect, 4) }
                val onChoose = remember(selected, startTime) { ArenaFinishHandler(startTime, selected) }
                BookmarkIcons.arenaGameCard(arenaGame, deck, index, count, select, onChoose)
            }
        }
    }
}
