/*
 * Builds the items of the deck screen's lazy column from a snapshot of its inputs and state
 * holders. invoke reads state values such as the hint, the progress state, the settings toggle and
 * the arena game set at the moment it runs. From those values it decides which items to add, in a
 * fixed top-to-bottom order: header, session row, hint, then content chosen by the progress state.
 * Item lambdas capture local copies of the values they need and receive the same state holders, so
 * they can change state that this builder reads on its next run.
 */
package app.stories

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.alrerio.app.data.LocalDatabase
import com.alrerio.app.domain.ArenaGame
import com.alrerio.app.domain.FlashSession
import com.alrerio.app.domain.UltimateDeck
import com.alrerio.app.domain.UltimateProgress
import com.alrerio.app.domain.UltimateSettings
import com.alrerio.app.domain.Word
import kotlinx.coroutines.CoroutineScope

class DeckLazyColumnContent(
    val isPreview: Boolean,
    val sessionId: String?,
    val deckId: String?,
    val deck: UltimateDeck?,
    val hasPlusAccess: Boolean,
    val words: List<Word>,
    val isReviewMode: Boolean,
    val items: List<Word>,
    val showArena: Boolean,
    val selectedGame: ArenaGame?,
    val userId: String,
    val languageCode: String,
    val sourceText: String,
    val repository: CoroutineScope,
    val database: LocalDatabase,
    val query: String,
    val selectedWordState: MutableState<String?>,
    val hintState: MutableState<String?>,
    val progressState: MutableState<ContentState>,
    val deckTitleState: MutableIntState,
    val onAction: (Int) -> Unit,
    val settingsState: MutableState<Boolean>,
    val settings: UltimateSettings,
    val flashSession: FlashSession?,
    val progress: UltimateProgress,
    val lessonList: List<String>,
    val firstTitle: String,
    val secondTitle: String,
    val selectedDeckState: MutableIntState,
    val arenaGamesState: MutableState<Set<ArenaGame>?>,
    val sponsor: LessonViewModel,
    val gameNameState: MutableState<String?>
) : (LazyListScope) -> Unit {
    /**
     * Only the header item is unconditional; every later item depends on flags or on state values
     * read here.
     */
    override fun invoke(column: LazyListScope) {
        val userIdValue = userId
        val languageCodeValue = languageCode
        column.item { DeckHeaderLambda(deck, userIdValue, isReviewMode, languageCodeValue, isPreview) }

        val repositoryValue = repository
        val databaseValue = database
        val queryValue = query
        val selectedWordValue = selectedWordState
        val hintValue = hintState
        // The session row appears only on a live screen opened without a session id and without a
        // deck id.
        if (!isPreview && sessionId == null && deckId == null) {
            val sourceTextValue = sourceText
            column.item {
                DeckSessionLambda(
                    userIdValue,
                    languageCodeValue,
                    sourceTextValue,
                    repositoryValue,
                    databaseValue,
                    queryValue,
                    isReviewMode,
                    selectedWordValue,
                    hintValue
                )
            }
        }
        // The hint is read once here. A non-null hint adds one item, and a null hint adds nothing.
        val hint = hintValue.value
        if (hint != null) {
            column.item { ArenaScreenLambda(hint, 11) }
        }
        // Placeholder adds an empty-state item and Ready adds the report section. Only
        // ContentLoaded leads to the word and arena items below.
        when (progressState.value) {
            PlaceholderMarker -> column.item(content = EmptyStateLambda)
            ReadyState -> column.item { ReportSectionContent(deckTitleState, 4) }
            is ContentLoaded -> if (deck != null && deck.requiresPlus && !hasPlusAccess) {
                column.item { JourneyItems(13, onAction) }
            } else {
                val wordValues = words
                if (wordValues.isEmpty()) {
                    // With content loaded but no words, a single level item is added in place of
                    // the whole deck body.
                    column.item { LearningLevelContent(onAction, userIdValue, 4) }
                } else {
                    val settingsStateValue = settingsState
                    if (!isReviewMode && !isPreview) {
                        // The settings row is hidden in review and preview, so the editable list
                        // below is also unreachable there.
                        column.item { SettingsRowContent(settingsStateValue, repositoryValue, databaseValue, queryValue, settings, selectedWordValue, hintValue, 1) }
                    }
                    val wordListValue = items
                    val progressValue = progress
                    if (!isReviewMode) {
                        column.item { FlashSessionItem(flashSession, userIdValue, languageCodeValue, settings, progressValue, repositoryValue, databaseValue, queryValue, isPreview, lessonList, wordListValue, firstTitle, wordValues, selectedWordValue, hintValue, deckTitleState) }
                    }
                    // The editable word list needs the settings toggle on and review mode off.
                    // Each word item is keyed through LambdaDispatcher(25), and LazyColumn
                    // requires those keys to be unique.
                    if (!isReviewMode && settingsStateValue.value) {
                        column.item(content = EditIconLambda)
                        column.items(wordListValue, key = LambdaDispatcher(25)) { word ->
                            StoryItemRenderer(selectedWordValue, hintValue, databaseValue, userIdValue, queryValue, repositoryValue, word)
                        }
                    }
                    // Offer a mistakes review as soon as any word of the deck has a recorded mistake.
                    if (!isPreview && wordValues.any { progressValue.mistakeCount(it.id) > 0 }) {
                        column.item { LearningLevelContent(onAction, secondTitle, 3) }
                    }
                    // With the arena off, live screens get the journey item (code 12) and preview
                    // adds nothing here. Turning the arena on replaces that item with the media
                    // item and the game list.
                    if (!showArena && !isPreview) {
                        column.item { JourneyItems(12, onAction) }
                    } else if (showArena) {
                        val selectedDeckStateValue = selectedDeckState
                        column.item { LessonMediaLambda(isReviewMode, wordValues, deck, selectedDeckStateValue, languageCodeValue) }

                        val arenaGamesStateValue = arenaGamesState
                        // A null game set adds a warning item, and the same state holder is also
                        // passed to each game item.
                        if (arenaGamesStateValue.value == null) {
                            column.item(content = WarningIconLambda)
                        }

                        // The selected game gets an extra item (code 10) only when the set is
                        // known and does not contain it.
                        if (selectedGame != null && arenaGamesStateValue.value != null && selectedGame !in arenaGamesStateValue.value.orEmpty()) {
                            column.item { ArenaItemLambda(10, selectedGame) }
                        }

                        // The sponsor item is added just before the entry at index 2. With games
                        // A, B, C in review mode, the order is A, B, sponsor, C; with fewer than
                        // three entries, no sponsor is added.
                        ArenaGame.entries.forEachIndexed { index, item ->
                            // In review mode the sponsor card is placed after the second game.
                            if (isReviewMode && index == 2) {
                                val sponsorValue = sponsor
                                column.item("arena-sponsor") {
                                    ArenaSponsorLambda(sponsorValue, 4)
                                }
                            }
                            // Enum names are unique, so each game keeps a stable item key that
                            // does not collide with "arena-sponsor".
                            val gameKey = item.name
                            column.item(gameKey) { GameScreen(item, progressValue, userIdValue, languageCodeValue, isReviewMode, gameNameState, arenaGamesStateValue) }
                        }
                    }
                }
            }
        }
    }
}
