package app.lesson.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material.icons.automirrored.filled.Label
import androidx.compose.material.icons.automirrored.filled.MenuBook
import androidx.compose.material.icons.automirrored.filled.NavigateNext
import androidx.compose.material.icons.filled.AutoStories
import androidx.compose.material.icons.filled.Category
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.EditNote
import androidx.compose.material.icons.filled.EmojiEvents
import androidx.compose.material.icons.filled.FitnessCenter
import androidx.compose.material.icons.filled.Flag
import androidx.compose.material.icons.filled.HourglassTop
import androidx.compose.material.icons.filled.LocalFireDepartment
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Numbers
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Replay
import androidx.compose.material.icons.filled.Schedule
import androidx.compose.material.icons.filled.Bookmark
import androidx.compose.material.icons.filled.Badge
import androidx.compose.material.icons.filled.SignalCellularAlt
import androidx.compose.material.icons.filled.Speed
import androidx.compose.material.icons.filled.TaskAlt
import androidx.compose.material.icons.filled.Timer
import androidx.compose.material.icons.filled.WorkspacePremium
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

// The kit's icons (Material icons). Chips and rows take them as values; the ...Icon() functions
// are the same icons for callers that ask for them by call.

val LevelIcon: ImageVector get() = Icons.Filled.SignalCellularAlt
val LabelIcon: ImageVector get() = Icons.AutoMirrored.Filled.Label
val DurationIcon: ImageVector get() = Icons.Filled.Schedule
val TimerIcon: ImageVector get() = Icons.Filled.Timer
val GenreIcon: ImageVector get() = Icons.Filled.Category
val CountIcon: ImageVector get() = Icons.Filled.Numbers
val VipIcon: ImageVector get() = Icons.Filled.WorkspacePremium
val PendingIcon: ImageVector get() = Icons.Filled.HourglassTop
val CompletedIcon: ImageVector get() = Icons.Filled.CheckCircle
val SavedIcon: ImageVector get() = Icons.Filled.Bookmark
val UnavailableIcon: ImageVector get() = Icons.Filled.Lock
val StartIcon: ImageVector get() = Icons.Filled.PlayArrow
val NoteIcon: ImageVector get() = Icons.Filled.EditNote
val StoryIcon: ImageVector get() = Icons.Filled.AutoStories
val PracticeIcon: ImageVector get() = Icons.Filled.FitnessCenter
val LessonIcon: ImageVector get() = Icons.AutoMirrored.Filled.MenuBook
val DefaultMissionIcon: ImageVector get() = Icons.Filled.Flag
val PassportIcon: ImageVector get() = Icons.Filled.Badge
val QuizResultIcon: ImageVector get() = Icons.Filled.EmojiEvents
val LeadingIcon: ImageVector get() = Icons.AutoMirrored.Filled.MenuBook
val TrailingIcon: ImageVector get() = Icons.AutoMirrored.Filled.ArrowForward

/** Left unset until its first reader builds it and stores it here. */
var analyticsIcon: ImageVector? = null

fun reviewIcon(): ImageVector = Icons.Filled.Replay
fun forwardIcon(): ImageVector = Icons.AutoMirrored.Filled.ArrowForward
fun nextIcon(): ImageVector = Icons.AutoMirrored.Filled.NavigateNext
fun doneIcon(): ImageVector = Icons.Filled.TaskAlt
fun pendingIcon(): ImageVector = PendingIcon
fun intensityIcon(): ImageVector = Icons.Filled.Speed
fun timerIcon(): ImageVector = TimerIcon
fun streakIcon(): ImageVector = Icons.Filled.LocalFireDepartment
fun chipAccent(): ImageVector = DurationIcon

/** The Plus membership chip's leading icon. */
val PlusChipIcon: @Composable () -> Unit = { Icon(VipIcon, null, tint = MaterialTheme.colorScheme.primary) }

/** An icon drawn in the secondary colour at the size the modifier gives it. */
@Composable
fun DrawIcon(icon: ImageVector, modifier: Modifier) {
    Icon(icon, null, modifier, tint = MaterialTheme.colorScheme.secondary)
}

/** The icon drawn in compiled form (modifier, composer, changed), as the compiled callers draw it. */
fun ImageVector.draw(modifier: Modifier, composer: Composer, changed: Int) = LessonUiKt.DrawIcon(this, modifier, composer, changed)
