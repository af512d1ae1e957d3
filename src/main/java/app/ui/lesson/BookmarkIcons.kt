package app.ui.lesson

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Build
import androidx.compose.material.icons.filled.ErrorOutline
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.graphics.vector.ImageVector
import app.lesson.ui.streakIcon as kitStreakIcon
import app.stories.AcademyScreenHost
import app.stories.GameScreen
import com.alrerio.app.domain.ArenaGame
import com.alrerio.app.domain.UltimateDeck
import app.stories.LessonViewModel
import app.stories.SavesScreenHost
import app.stories.UiState
import app.lesson.ui.ContentMeta
import com.alrerio.app.domain.Content

/** Icons of the saved-words and tools screens; the cached ones are filled in by their first reader. */
object BookmarkIcons {
    @JvmField var cachedHeadphonesIcon: ImageVector? = null
    @JvmField var cachedVolumeUpIcon: ImageVector? = null
    @JvmField var deleteIcon: ImageVector? = null

    @JvmStatic val toolsIcon: ImageVector get() = Icons.Filled.Build
    @JvmStatic val mistakesIcon: ImageVector get() = Icons.Filled.ErrorOutline

    @JvmStatic fun streakIcon(): ImageVector = kitStreakIcon()

    // ---- screen members (written with the screens) ----

    // --- the lesson screen: the router calls it in compiled form ---

    /** Studying the lesson loaded for detail/{id}; [navigate] takes a route (the tutor, classroom). */
    @JvmStatic
    fun unitLessonsScreen(state: UiState, viewModel: LessonViewModel, navigate: Any?, composer: Composer, changed: Int) =
        AcademyScreenHost.lesson(state, viewModel, navigate, composer)

    /** A screen's title line (ComposeRenderLambda variant 0): bold, in the title style. */
    @JvmStatic
    @Composable
    fun TitleText(text: String, modifier: Modifier = Modifier) =
        Text(text, modifier, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleLarge)

    // --- the word bank: the router calls it in compiled form ---

    /** The word bank (route wordbook); the screen needs none of the router's [navigate]. */
    @JvmStatic
    fun bookmarksScreen(state: UiState, viewModel: LessonViewModel, navigate: Any?, composer: Composer, changed: Int) =
        SavesScreenHost.wordbook(state, viewModel, composer)

    // --- the arena ---

    /** One arena round, in compiled form (ArenaStartCoroutine); the body is ArenaGamePlay. */
    @JvmStatic
    fun showArena(game: ArenaGame, deck: UltimateDeck, best: Int, reducedMotion: Boolean, round: Int, onClose: () -> Unit, onReview: () -> Unit, save: Function3<Any?, Any?, Any?, Any?>, composer: Composer, changed: Int) =
        GameScreen.showArena(game, deck, best, reducedMotion, round, onClose, onReview, save, composer, changed)

    /** A prompt game's round (arenaGameCard), in compiled form (ArenaDeckLambda): missed words go to onMissed. */
    @JvmStatic
    fun ArenaDeckRow(game: ArenaGame, deck: UltimateDeck, round: Int, length: Int, onMissed: Function1<Any?, Any?>, finish: Function3<Any?, Any?, Any?, Any?>, composer: Composer, changed: Int) =
        GameScreen.arenaDeckRow(game, deck, round, length, onMissed, finish, composer, changed)

    /** A field showing [subtitle] under the label [title]; it only shows, so no input changes it. */
    @JvmStatic
    @Composable
    fun TextInputField(title: String, subtitle: String, enabled: Boolean) =
        OutlinedTextField(subtitle, {}, Modifier.fillMaxWidth(), enabled = enabled, readOnly = true, label = { Text(title) })

    /**
     * A content's level and duration chips (the kit's ContentMeta): the one single-content
     * composable of the first commit besides the audio section, with one exit as its one restart
     * lambda in ContentActionLambda3 has.
     */
    @JvmStatic
    @Composable
    fun ContentSection(content: Content) = ContentMeta(content)

    // --- the arena's play item (ArenaGameContent): each card is the round of ArenaGamePlay ---

    /** Crystal Flip; the card gets no missed-word list. */
    @Composable
    fun arenaChoiceCard(deck: UltimateDeck, round: Int, reducedMotion: Boolean, length: Int, finish: (Int, Int, Int) -> Unit) =
        learning.SelfCheckPlay(ArenaGame.FLIP, deck, round, length, finish)

    /** The Crystal Flip card in compiled form (UltimateDeckCoroutine), the one card that takes the flag. */
    @JvmStatic
    @Composable
    fun showLesson(deck: UltimateDeck, round: Int, reducedMotion: Boolean, length: Int, finish: (Any?, Any?, Any?) -> Any?) =
        arenaChoiceCard(deck, round, reducedMotion, length) { right, total, score -> finish(right, total, score) }

    /** Memory Match. */
    @Composable
    fun arenaMatchCard(deck: UltimateDeck, round: Int, length: Int, finish: (Int, Int, Int) -> Unit) =
        learning.MemoryPlay(deck, round, finish)

    /** Word Hunter. */
    @Composable
    fun arenaSpeedCard(deck: UltimateDeck, round: Int, length: Int, finish: (Int, Int, Int) -> Unit) =
        learning.HunterPlay(deck, round, finish)

    /** Pronunciation Lab. */
    @Composable
    fun arenaSprintCard(deck: UltimateDeck, round: Int, length: Int, finish: (Int, Int, Int) -> Unit) =
        learning.SelfCheckPlay(ArenaGame.PRONUNCIATION, deck, round, length, finish)

    /** The prompt games (choice, typing, ordering, listening); missed words go to [onMissed]. */
    @Composable
    fun arenaGameCard(game: ArenaGame, deck: UltimateDeck, round: Int, length: Int, onMissed: (Any) -> Unit, finish: (Int, Int, Int) -> Unit) =
        learning.PromptPlay(game, deck, round, length, onMissed, finish)
}
