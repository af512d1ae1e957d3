package app.stories

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.ui.lesson.BookmarkIcons
import com.alrerio.app.domain.ArenaGame
import com.alrerio.app.domain.UltimateDeck

/**
 * Chooses and renders the card for one arena game mode; each mode gets a click action tagged with
 * a fixed number from 0 to 4.
 */
internal class ArenaGameContent(
    private val arenaGame: ArenaGame,
    private val deck: UltimateDeck,
    private val index: Int,
    private val enabled: Boolean,
    private val count: Int,
    private val selected: MutableState<BookmarkEntry?>,
    private val startTime: Long,
    private val onSelect: MutableState<ClassificationRequest?>,
) {
    @Composable
    operator fun invoke(this_LazyItem: LazyItemScope) {
        when (arenaGame) {
            ArenaGame.Choice -> {
                // Keying on selected and startTime rebuilds the action when a new round starts, so
                // a stale start time is never reused.
                val select = remember(selected, startTime) { ArenaGameAction(startTime, selected, 0) }
                // Only the Choice card receives the enabled flag.
                BookmarkIcons.arenaChoiceCard(deck, index, enabled, count, select)
            }
            ArenaGame.Match -> {
                val select = remember(selected, startTime) { ArenaGameAction(startTime, selected, 1) }
                BookmarkIcons.arenaMatchCard(deck, index, count, select)
            }
            ArenaGame.Speed -> {
                val select = remember(selected, startTime) { ArenaGameAction(startTime, selected, 2) }
                BookmarkIcons.arenaSpeedCard(deck, index, count, select)
            }
            ArenaGame.Sprint -> {
                val select = remember(selected, startTime) { ArenaGameAction(startTime, selected, 3) }
                BookmarkIcons.arenaSprintCard(deck, index, count, select)
            }
            else -> {
                // Other game kinds get two actions: a select action writing to onSelect, and a
                // choose action sharing tag 4.
                val select = remember(onSelect) { SelectAction(onSelect, 4) }
                val onChoose = remember(selected, startTime) { ArenaGameAction(startTime, selected, 4) }
                BookmarkIcons.arenaGameCard(arenaGame, deck, index, count, select, onChoose)
            }
        }
    }
}
