package app.stories

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Switch
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.produceState
import androidx.compose.ui.unit.dp
import com.alrerio.app.data.FinishGameAction
import com.alrerio.app.data.ProgressRepository
import com.alrerio.app.domain.ArenaGame
import com.alrerio.app.domain.FlashSession
import com.alrerio.app.domain.Mastery
import com.alrerio.app.domain.ReviewGrade
import com.alrerio.app.domain.UltimateDeck
import com.alrerio.app.domain.UltimateProgress
import com.alrerio.app.domain.UltimateProgressRules
import com.alrerio.app.domain.UltimateSettings
import com.alrerio.app.domain.Word
import java.time.LocalDate
import java.util.UUID
import kotlinx.coroutines.CancellationException

/** The deck of a review or game screen while it loads: DeckLoading, then ReadyState or DeckError. */
sealed interface UltimateDeckState

object DeckLoading : UltimateDeckState

object DeckError : UltimateDeckState

/** The stored progress of one profile, null until read; failed when the read threw. */
class LoadedProgress(val progress: UltimateProgress?, val failed: Boolean)

/**
 * Reads the progress of [profileId] again for each [reload] and follows every later write of it,
 * so a grade or a game result shows at once.
 */
@Composable
fun rememberUltimateProgress(profileId: String, vm: LessonViewModel, reload: Int): LoadedProgress {
    val repository = vm.progressRepository
    return produceState(LoadedProgress(null, false), profileId, reload) {
        value = try {
            LoadedProgress(repository.loadJson(profileId), false)
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            LoadedProgress(null, true)
        }
        repository.stored.collect { (id, progress) -> if (id == profileId) value = LoadedProgress(progress, false) }
    }.value
}

fun UltimateProgress.mastery(wordId: String): Mastery = reviews[wordId]?.mastery ?: Mastery.NEW

/**
 * Grades [word] in the session of [deckKey]; a missing session, or one whose current card is another
 * word, is replaced by a new session starting at this word.
 */
suspend fun ProgressRepository.grade(id: String, deckKey: String, word: Word, quality: Int) {
    val current = loadJson(id).session(deckKey)?.takeIf { it.words.getOrNull(it.index) == word.id }
    val session = current ?: FlashSession(UUID.randomUUID().toString(), deckKey, listOf(word.id))
    if (current == null) updateProgress(id) { UltimateProgressRules.begin(it, session) }
    SubmitReviewJob(this, id, session, word, ReviewGrade.entries[quality]).run()
}

suspend fun ProgressRepository.toggleFavorite(id: String, wordId: String) = updateProgress(id, StateUpdateAction(wordId, 12))

suspend fun ProgressRepository.updateSettings(id: String, settings: UltimateSettings) =
    updateProgress(id) { it.copy(settings = settings) }

/** Counts one finished game once per [receipt] (SubmitResultsJob hands the same receipt to a retry). */
suspend fun ProgressRepository.saveArenaResult(id: String, game: ArenaGame, deck: UltimateDeck, receipt: String, result: ArenaResult) {
    submitArenaResult(id, FinishGameAction(result.missedVocabulary, deck, receipt, game, result.correct, result.attempts, result.score, result.seconds))
}

/** AGAIN, HARD, GOOD and EASY, each handing its ordinal to [grade]. */
@Composable
fun GradeButtons(grade: (Int) -> Unit, busy: Boolean) {
    ReviewGrade.entries.forEach { option ->
        if (option == ReviewGrade.AGAIN) {
            OutlinedButton(onClick = { grade(option.ordinal) }, enabled = !busy) { Text(option.label) }
        } else {
            Button(onClick = { grade(option.ordinal) }, enabled = !busy) { Text(option.label) }
        }
    }
}

@Composable
fun ArenaInfoTitle() {
    Text("\u0633\u0627\u0644\u0646 \u0628\u0627\u0632\u06cc\u200c\u0647\u0627")
}

@Composable
fun ArenaInfoText() {
    Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
        ArenaGame.entries.forEach { Text(it.title + ": " + it.hint) }
    }
}

@Composable
fun RetrySaveLabel() {
    Text("\u062a\u0644\u0627\u0634 \u062f\u0648\u0628\u0627\u0631\u0647")
}

/** The action offered after a saved round with missed words: reviewing those words. */
@Composable
fun SyncPendingLabel() {
    Text("\u0645\u0631\u0648\u0631 \u0648\u0627\u0698\u0647\u200c\u0647\u0627\u06cc \u0627\u0634\u062a\u0628\u0627\u0647")
}

@Composable
fun CloseResultsLabel() {
    Text("\u0628\u0627\u0632\u06af\u0634\u062a \u0628\u0647 \u0628\u0627\u0632\u06cc\u200c\u0647\u0627")
}

/**
 * Today's counters against the daily goal, the streak, the favourites-only filter and the card
 * settings (skin, reduced motion, daily goal) of the review screen; [change] stores new settings.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ReviewSettings(progress: UltimateProgress, favoritesOnly: Boolean, onFavoritesOnly: (Boolean) -> Unit, change: (UltimateSettings) -> Unit) {
    val settings = progress.settings
    val today = LocalDate.now()
    val day = progress.day(today)
    Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
        Text("\u0627\u0645\u0631\u0648\u0632: ${day.reviews} \u0645\u0631\u0648\u0631 \u00b7 ${day.games} \u0628\u0627\u0632\u06cc \u00b7 \u0647\u062f\u0641 ${settings.dailyGoal} \u00b7 \u0632\u0646\u062c\u06cc\u0631\u0647 ${progress.streak(today)} \u0631\u0648\u0632")
        FlowRow(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            FilterChip(selected = favoritesOnly, onClick = { onFavoritesOnly(!favoritesOnly) }, label = { Text("\u0641\u0642\u0637 \u0645\u0648\u0631\u062f \u0639\u0644\u0627\u0642\u0647") })
            listOf(5, 10, 20).forEach { goal ->
                FilterChip(selected = settings.dailyGoal == goal, onClick = { change(settings.copy(dailyGoal = goal)) }, label = { Text("\u0647\u062f\u0641 $goal") })
            }
        }
        FlowRow(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            StudyScreens.themePalettes.forEachIndexed { index, (name, _) ->
                FilterChip(selected = settings.skin == index, onClick = { change(settings.copy(skin = index)) }, label = { Text(name) })
            }
        }
        Row {
            Switch(checked = settings.reducedMotion, onCheckedChange = { change(settings.copy(reducedMotion = it)) })
            Text("\u062d\u0631\u06a9\u062a \u06a9\u0645\u062a\u0631")
        }
    }
}
