package app.ui.lesson

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Bookmark
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.SmartToy
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.lesson.ui.GlassCard
import androidx.compose.runtime.Composer
import app.stories.LessonViewModel
import app.stories.UiState
import com.alrerio.app.domain.Content
import com.alrerio.app.domain.Question

/** A glass panel with a bold title and, when given, a paragraph under it. */
@Composable
fun TitledMessage(title: String, body: String? = null) {
    GlassCard(Modifier.fillMaxWidth()) {
        Text(title, fontWeight = FontWeight.SemiBold)
        if (!body.isNullOrBlank()) Text(body, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodyMedium)
    }
}

/** One line of a feature list: the icon on a tinted tile, then the text. */
@Composable
fun IconTextRow(text: String, icon: ImageVector) {
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically) {
        Surface(shape = RoundedCornerShape(12.dp), color = MaterialTheme.colorScheme.primary.copy(alpha = 0.1f)) {
            Icon(icon, null, Modifier.padding(7.dp).size(20.dp), tint = MaterialTheme.colorScheme.primary)
        }
        Text(text, Modifier.weight(1f), style = MaterialTheme.typography.bodyMedium)
    }
}

/**
 * The lesson widgets as callers name them (LessonUi.X), Java and Kotlin alike; each member hands
 * on to the function of the same name in this package or in the kit (app.lesson.ui).
 */
object LessonUi {
    // Filled in by their first reader, then reused.
    @JvmField var cachedDoneIcon: ImageVector? = null
    @JvmField var bookmarkIcon: ImageVector? = null
    @JvmField var cachedIconA: ImageVector? = null

    val autoAwesomeIcon: ImageVector get() = app.ui.lesson.autoAwesomeIcon()

    @JvmStatic fun searchIcon(): ImageVector = app.ui.lesson.searchIcon()
    @JvmStatic fun favoriteIcon(): ImageVector = app.ui.lesson.favoriteIcon()
    @JvmStatic fun menuBookIcon(): ImageVector = app.ui.lesson.menuBookIcon()
    @JvmStatic fun favoriteRemoveIcon(): ImageVector = Icons.Filled.Favorite
    @JvmStatic fun bookmarkFilled(): ImageVector = Icons.Filled.Bookmark
    @JvmStatic fun botIcon(): ImageVector = Icons.Filled.SmartToy

    @JvmStatic fun languageCodeOf(content: Content): String = app.lesson.ui.languageCodeOf(content)

    @Composable @JvmStatic
    fun TitledMessage(title: String, body: String) = app.ui.lesson.TitledMessage(title, body)

    @Composable @JvmStatic
    fun IconTextRow(text: String, icon: ImageVector) = app.ui.lesson.IconTextRow(text, icon)

    @Composable @JvmStatic
    fun QuizPanel(s: UiState, r: LessonViewModel) = app.ui.lesson.QuizPanel(s, r)

    @Composable @JvmStatic
    fun AudioPlayer(url: String, lessonId: String, onDone: () -> Unit = {}) = app.ui.lesson.AudioPlayer(url, lessonId, onDone)

    @Composable @JvmStatic
    fun AudioSection(content: Content) = ExerciseAudioSection(content)

    /** The speak button (SpeakButton: text, language, utterance id, label), as ComponentLambda calls it. */
    @Composable @JvmStatic
    fun WordItem(text: String, language: String, id: String, label: String, onDone: () -> Unit = {}) = SpeakButton(text, language, id, label, onDone)

    /** True while the learner's Plus membership runs (see TimerBadge). */
    @Composable @JvmStatic
    fun TimerBadge(vm: LessonViewModel): Boolean = app.ui.lesson.TimerBadge(vm)

    @Composable @JvmStatic
    fun isTimerRunning(vm: LessonViewModel): Boolean = app.ui.lesson.TimerBadge(vm)

    /** A question's answer options; once answered they no longer take a choice. */
    @Composable @JvmStatic
    fun QuestionPanel(question: Question, selectedAnswer: String, answered: Boolean, onSelect: (String) -> Unit) =
        AnswerOptions(question, selectedAnswer, !answered, onSelect)

    /** A loading indicator in compiled form, its arguments in the caller's order (changed, composer). */
    @JvmStatic
    fun ProgressIndicator(changed: Int, composer: Composer) = app.lesson.ui.LessonUiKt.LoadingIndicator(composer, changed)

    // ---- screen members (written with the screens) ----

    @Composable @JvmStatic
    fun iconLabel(text: String, icon: ImageVector) = app.ui.lesson.IconTextRow(text, icon)
}
