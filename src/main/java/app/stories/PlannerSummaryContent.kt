/*
 * Shows a card summarising the current study plan. It displays the language and level goal, an
 * intensity label derived from daily minutes, the end date with study days per week and weekly
 * minutes, and a progress bar with a completed-days count. Every value is read from the arguments
 * or from settingsState, and nothing here is computed beyond the intensity label.
 */
package app.stories

import app.lesson.ui.languageDisplayName
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.lesson.ui.intensityIcon
import app.lesson.ui.GlassCard
import app.lesson.ui.InfoChip as LabelChip
import app.lesson.ui.ProgressBar as PlanProgressBar
import com.alrerio.app.domain.AlrerioPlannerSettings
import java.time.LocalDate

@Composable
internal fun invoke(
    date: LocalDate,
    weeklyMinutes: Int,
    progress: Float,
    settingsState: MutableState<AlrerioPlannerSettings>,
    totalDays: Int,
    completedDays: Int
) {
    GlassCard(modifier = Modifier.fillMaxWidth()) {
        // Read from settingsState.value inside the card, so replacing the state's value makes the
        // card recompose with the new settings.
        val settings = settingsState.value

        Column(
            modifier = Modifier.padding(18.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column {
                    Text("هدف این دوره", fontWeight = FontWeight.Bold)
                    // The line is built as language display name · current level → target level,
                    // taken directly from the settings.
                    Text(
                        "${languageDisplayName(settings.languageCode)} · ${settings.currentLevel} → ${settings.targetLevel}",
                        fontWeight = FontWeight.ExtraBold,
                        style = MaterialTheme.typography.titleLarge
                    )
                }

                // Daily minutes fall into four bands by inclusive upper bound: up to 15, 16 to 30,
                // 31 to 45, and above 45. For example, 20 minutes gets the second label and 60
                // minutes gets the last one.
                val minutesLabel = when {
                    settings.minutesPerDay <= 15 -> "سبک"
                    settings.minutesPerDay <= 30 -> "متعادل"
                    settings.minutesPerDay <= 45 -> "جدی"
                    else -> "فشرده"
                }
                LabelChip(minutesLabel, intensityIcon())
            }

            // The date is interpolated with LocalDate.toString, which gives ISO form such as
            // 2024-05-01. The days-per-week figure is the size of studyDays, and weeklyMinutes
            // comes from the caller as it is.
            Text(
                "تا $date · ${settings.studyDays.size} روز در هفته · حدود $weeklyMinutes دقیقه مطالعه هفتگی",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall
            )
            // progress is passed through unchanged, with null as the bar's second argument.
            PlanProgressBar(progress, null)
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Text("پیشرفت برنامه این هفته", style = MaterialTheme.typography.labelMedium)
                // The count is shown as a raw fraction such as 3 / 5 and is not derived from
                // progress, so the two can differ if the caller passes values that disagree.
                Text(
                    "$completedDays / $totalDays",
                    color = MaterialTheme.colorScheme.secondary,
                    fontWeight = FontWeight.Bold
                )
            }
        }
    }
}
