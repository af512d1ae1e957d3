/*
 * Builds the learner screens' small pieces: icons for missions, a card container, a daily mission
 * row, weekday names and a summary tile. MissionCard reads a mission's title, subtitle, reward and
 * completed flag. While the mission is not completed, it shows a button whose tap builds an
 * ActionHandler from the store, the mission and the refresh state and calls it at once.
 * ItemContainer and SummaryCard both wrap their content in GlassCard. weekdayLabel uses java.time
 * day numbers and wraps other values with mod, so 8 gives Monday and 0 gives Sunday.
 */
package app.stories

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AutoStories
import androidx.compose.material.icons.filled.Badge
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.EditNote
import androidx.compose.material.icons.filled.FitnessCenter
import androidx.compose.material.icons.filled.School
import androidx.compose.material.icons.filled.Star
import app.lesson.ui.GlassCard
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.IntState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.alrerio.app.data.SignatureStore
import com.alrerio.app.domain.AlrerioMission
import com.alrerio.app.domain.AlrerioMistake

// The mission icons MissionOrMistakeItem picks by mission id.
val StoryIcon: ImageVector get() = Icons.Filled.AutoStories
val PracticeIcon: ImageVector get() = Icons.Filled.FitnessCenter
val NoteIcon: ImageVector get() = Icons.Filled.EditNote
val LessonIcon: ImageVector get() = Icons.Filled.School
val DefaultMissionIcon: ImageVector get() = Icons.Filled.Star

/** The card each mission or mistake row sits in. */
@Composable
fun ItemContainer(modifier: Modifier, content: @Composable ColumnScope.() -> Unit) {
    // The modifier and content go to GlassCard unchanged, so the content runs in the card's column
    // scope.
    GlassCard(modifier = modifier, content = content)
}

/** One daily mission; "done" pays its coins once (ActionHandler mode 0) and bumps [refresh]. */
@Composable
fun MissionCard(mission: AlrerioMission, store: SignatureStore, icon: ImageVector, refresh: IntState) {
    Row(
        Modifier.padding(14.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(icon, contentDescription = null, tint = MaterialTheme.colorScheme.secondary)
        // Weight 1f gives this column the width left over by the leading icon and the trailing
        // check or button, so a long title wraps instead of pushing the button off the row.
        Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(3.dp)) {
            Text(mission.title, fontWeight = FontWeight.Bold)
            Text(mission.subtitle, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
            // The reward is shown with a plus sign, so a reward of 20 reads "+20 VC".
            Text("+${mission.reward} VC", style = MaterialTheme.typography.labelMedium, color = MaterialTheme.colorScheme.secondary)
        }
        // A completed mission shows only the check icon, so this card offers no button to claim it
        // again.
        if (mission.completed) {
            Icon(Icons.Filled.CheckCircle, contentDescription = "انجام شد", tint = MaterialTheme.colorScheme.secondary)
        } else {
            // A new handler is built on each tap and called straight away, so no handler is kept
            // between taps.
            TextButton(onClick = { ActionHandler(store, mission, refresh, 0)() }) { Text("انجام دادم") }
        }
    }
}

/** Short weekday names, 1 Monday to 7 Sunday (java.time numbering). */
fun weekdayLabel(day: Int): String =
    listOf("دوشنبه", "سه\u200cشنبه", "چهارشنبه", "پنجشنبه", "جمعه", "شنبه", "یکشنبه")[(day - 1).mod(7)]

val PassportIcon: ImageVector get() = Icons.Filled.Badge

/** A count over its label with an icon, one of the journey's summary tiles. */
@Composable
fun SummaryCard(value: String, label: String, icon: ImageVector, modifier: Modifier) {
    // InfoCardBody takes the icon first, then value and label, which is a different order from
    // this function's parameters.
    GlassCard(modifier) { InfoCardBody(icon, value, label) }
}
