/*
 * Builds a lazy-list item that summarizes recent learning inside a GlassCard. It shows a header
 * with the streak length, a wrapping row of streak content from UltimateStreakMap, a weekly
 * exercise count, recorded play time, and earned badges. Each badge is computed on the spot from
 * the parameters and is not stored anywhere.
 */
package app.stories

import app.lesson.ui.SectionHeader
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.lesson.ui.GlassCard
import com.alrerio.app.domain.LearningDay
import com.alrerio.app.domain.UltimateProgress

/**
 * The opt-in is required because FlowRow belongs to the experimental layout API.
 */
@OptIn(ExperimentalLayoutApi::class)
internal fun ProgressSummaryContent(
    streakDays: Int,
    completedExercises: Int,
    learningDays: ArrayList<LearningDay>,
    responseMinutes: Int?,
    badges: ArrayList<String>,
    progress: UltimateProgress,
    wordsLearned: Int,
): @Composable LazyItemScope.() -> Unit = {
    GlassCard(Modifier.fillMaxWidth()) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(9.dp),
        ) {
            // The header's subtitle puts streakDays into a fixed label.
            SectionHeader(
                "\u0647\u0641\u062a \u0631\u0648\u0632 \u0627\u062e\u06cc\u0631",
                "\u0631\u0634\u062a\u0647\u0654 \u0645\u0637\u0627\u0644\u0639\u0647\u0654 Ultimate \u00b7 $streakDays \u0631\u0648\u0632",
            )
            // FlowRow wraps the streak items onto further lines when they overflow the width; the
            // items come from the content lambda that UltimateStreakMap builds from badges and
            // progress.
            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                content = UltimateStreakMap(badges, progress),
            )
            // completedExercises is interpolated into a fixed label.
            Text("\u0686\u0627\u0644\u0634 \u0647\u0641\u062a\u0647 \u00b7 $completedExercises \u0627\u0632 \u06f5 \u062a\u0645\u0631\u06cc\u0646")
            // Integer division truncates to whole minutes, so days with 90 and 60 seconds sum to
            // 150 seconds, which shows as 2 minutes.
            val minutes = learningDays.sumOf { it.seconds } / 60
            // When responseMinutes is null, the suffix is empty and the play-time line shows
            // minutes only; otherwise the value is appended after a separator.
            val accuracyText = responseMinutes?.let { " \u00b7 \u062f\u0642\u062a \u067e\u0627\u0633\u062e $it\u066a" } ?: ""
            // The accuracy suffix, empty or not, is appended after the minutes.
            Text("\u0632\u0645\u0627\u0646 \u062b\u0628\u062a\u200c\u0634\u062f\u0647\u0654 \u0628\u0627\u0632\u06cc $minutes \u062f\u0642\u06cc\u0642\u0647$accuracyText")
            // Badges earned from the recorded activity
            val earned = listOfNotNull(
                if (progress.days.values.any { it.active }) "\u0627\u0648\u0644\u06cc\u0646 \u06af\u0627\u0645" else null,
                if (completedExercises >= 5) "\u0647\u0641\u062a\u0647\u0654 \u067e\u0631\u062a\u0644\u0627\u0634" else null,
                if (streakDays >= 3) "\u0633\u0647 \u0631\u0648\u0632 \u067e\u06cc\u0648\u0633\u062a\u0647" else null,
                if (wordsLearned >= 10) "\u0648\u0627\u0698\u0647\u200c\u0634\u0646\u0627\u0633" else null,
            )
            // Each badge condition is checked independently and listOfNotNull drops the misses.
            // For example, 5 exercises with a 2-day streak earns only the second badge. With no
            // badge earned, the whole line is omitted.
            if (earned.isNotEmpty()) {
                // Badge names are joined in the fixed order they are listed above.
                Text("\u0646\u0634\u0627\u0646\u200c\u0647\u0627 \u00b7 " + earned.joinToString("\u060c "))
            }
        }
    }
}
