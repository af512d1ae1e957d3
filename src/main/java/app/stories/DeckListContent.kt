/*
 * Builds the rows of a lazy list when invoked with a LazyListScope, reading several MutableState
 * values at the moment of the call. Four rows come first in every case: title, story, settings and
 * filter chips. After them one branch is chosen. A report section appears when the snapshot failed
 * or the settings Result is a failure. A listen row appears when progress or the settings value is
 * missing. Otherwise the list shows an optional grid row, the mistakes quiz, a summary, empty or
 * header row, and one row per deck card.
 */
package app.stories

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import app.shared.ItemsBlock
import com.alrerio.app.domain.UltimateProgress

// Fills the deck list: header rows, filters, then either a status row or the deck cards.
class DeckListContent(
    private val snapshot: AcademySnapshot,
    private val progress: UltimateProgress?,
    private val mistakes: List<UltimateDeckCard>,
    private val entries: List<UltimateDeckCard>,
    private val title: String,
    private val subtitle: String,
    private val selectedState: MutableState<UltimateDeckCard?>,
    private val tapState: MutableState<Int>,
    private val favoriteIdState: MutableState<Set<String>>,
    private val reviewsState: MutableState<Set<String>>,
    private val selectedDeckState: MutableState<DeckTab>,
    private val settingsState: MutableState<Result<*>?>,
    private val dayState: L.d0_2,
    private val flagState: MutableState<Boolean>,
    private val onAction: (LessonAction) -> Unit,
    private val listState: MutableState<List<*>?>,
    private val detailState: MutableState<WordState?>,
    private val scrollState: kotlinx.coroutines.CoroutineScope,
    private val viewModel: LessonViewModel,
    private val sourceText: String,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        with(scope) {
            // The title serves as the level for the title, story and mistakes quiz rows.
            val level = this@DeckListContent.title
            val titleContent = TitleItemContent(level, 14)
            v.f_2.a(this, null, T.d_2(-363525847, titleContent, true), 3)

            val subtitleText = this@DeckListContent.subtitle
            val selected = this@DeckListContent.selectedState
            val favoriteIds = this@DeckListContent.favoriteIdState
            val taps = this@DeckListContent.tapState
            val storyContent = StoryItemContent(subtitleText, level, selected, taps, favoriteIds)
            v.f_2.a(this, null, T.d_2(-1293721390, storyContent, true), 3)

            val reviews = this@DeckListContent.reviewsState
            val settingsContent = SettingsListItems(reviews, 6)
            v.f_2.a(this, null, T.d_2(-1008585487, settingsContent, true), 3)

            val selectedDeck = this@DeckListContent.selectedDeckState
            val filterContent = FilterChipsContent(4, selectedDeck, taps)
            v.f_2.a(this, null, T.d_2(-723449584, filterContent, true), 3)

            // A failed snapshot overrides everything below, so only the report section follows the
            // four leading rows.
            if (this@DeckListContent.snapshot.failed) {
                val reportDay = this@DeckListContent.dayState
                val sectionParamsProvider = ReportSectionContent(reportDay, 5)
                v.f_2.a(this, null, T.d_2(560810798, sectionParamsProvider, true), 3)
            } else {
                val settings = this@DeckListContent.settingsState.value
                val mistakeEntries = this@DeckListContent.mistakes
                // A null settings value is not treated as a failure here; it passes this check and
                // ends in the listen row at the check below.
                if (settings != null && settings.isFailure) {
                    val reportDay = this@DeckListContent.dayState
                    val sectionParamsProvider = ReportSectionContent(reportDay, 5)
                    v.f_2.a(this, null, T.d_2(560810798, sectionParamsProvider, true), 3)
                } else {
                    val curriculumState = this@DeckListContent.progress
                    // The card list needs both progress and a non-null settings value; if either
                    // is missing, control falls out of this block to the listen row.
                    if (curriculumState != null) {
                        val listContent = this@DeckListContent.settingsState
                        if (listContent.value != null) {
                            val gridColumns = this@DeckListContent.flagState
                            val onMistakesTapModifier = gridColumns.value
                            // The flag adds the grid row here and is also handed to every card's
                            // content below.
                            if (onMistakesTapModifier) {
                                item(content = NavTokens.gridToken)
                            }
                            // The mistakes quiz row appears only on the MISTAKES tab with at least
                            // one mistake, and an empty mistakes list adds nothing.
                            if (selectedDeck.value == DeckTab.MISTAKES) {
                                if (mistakeEntries.isNotEmpty()) {
                                    val onMistakesTapCmd = QuizScreenLambda(this@DeckListContent.onAction, subtitleText, level, mistakeEntries, 6)
                                    v.f_2.a(this, null, T.d_2(-1927805581, onMistakesTapCmd, true), 3)
                                }
                            }
                            val cropBitmap = this@DeckListContent.listState
                            val listStateValue = cropBitmap.value
                            val deckCards = this@DeckListContent.entries
                            // A null list value shows the summary row, yet the card rows below are
                            // still emitted from entries.
                            if (listStateValue == null) {
                                item(content = NavTokens.summaryToken)
                            } else {
                                // With a loaded list, empty entries give an empty-state row built
                                // from the review and deck-tab states; otherwise a header row sits
                                // over the cards.
                                if (deckCards.isEmpty()) {
                                    val emptyFilterContent = FilterChipsContent(5, reviews, selectedDeck)
                                    v.f_2.a(this, null, T.d_2(1736365385, emptyFilterContent, true), 3)
                                } else {
                                    val headerContent = ListHeaderContent(2, deckCards)
                                    v.f_2.a(this, null, T.d_2(-203848279, headerContent, true), 3)
                                }
                            }
                            val modifier = StateUpdateAction(subtitleText, 5)
                            val builderFunction = ItemsBlock(24, modifier, deckCards)
                            val builderProvider = IndexedItemLambda(18, deckCards)
                            val imageRead = this@DeckListContent.tapState
                            val state = WordItemContent(deckCards, curriculumState, imageRead, subtitleText, this@DeckListContent.detailState, gridColumns, this@DeckListContent.scrollState, this@DeckListContent.viewModel, this@DeckListContent.sourceText)
                            // Emits one card row per entry. For example, on the MISTAKES tab with
                            // two mistakes, a non-null list and three entries, the rows are title,
                            // story, settings, filters, quiz, header and three cards.
                            v.f_2.of(this).b(deckCards.size, builderFunction, builderProvider, T.d_2(-632812321, state, true))
                            // Returning here keeps the listen row below out of a list that already
                            // shows cards.
                            return
                        }
                    }
                    // Reached only when the settings value is not a failure and either progress or
                    // the settings value is null.
                    val listenContent = NavTokens.listenToken
                    item(content = listenContent)
                }
            }
        }
    }
}
