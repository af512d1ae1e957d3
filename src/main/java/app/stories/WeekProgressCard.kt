/*
 * Draws a card summarizing a week's activity: a title, a line with the active-day count and
 * streak, and a bar filled by the share of seven days that were active. Below these sits a row of
 * seven day circles ending at anchorDate. Each circle is tinted and shows a check icon when its
 * date string is in activeDays. The non-zero variant reuses this drawing by rendering a variant 0
 * copy with the same data inside a GlassCard.
 */
package app.stories

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.lesson.ui.GlassCard
import app.lesson.ui.ProgressBar
import com.alrerio.app.data.WeekStats
import java.time.LocalDate

/** Weekly activity card: variant 0 draws the card body, any other variant wraps that body in a [GlassCard]. */
class WeekProgressCard(
    private val weekLabel: String,
    private val summary: WeekStats,
    private val anchorDate: LocalDate,
    private val activeDays: Set<String>,
    private val variant: Int,
) {
    @Composable
    fun render() {
        if (variant == 0) {
            Column(modifier = Modifier.padding(18.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
                Text(weekLabel, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleLarge)
                Text(
                    "${summary.activeDays} روز فعال · ${summary.streak} روز پیوسته",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                )
                // activeDays / 7f turns the count into a fraction, clamped so that 3 gives about
                // 0.43 and 9 gives 1.
                ProgressBar(progress = (summary.activeDays / 7f).coerceIn(0f, 1f))
                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                    // Last seven days, oldest first.
                    for (offset in 6 downTo 0) {
                        // Offset 6 gives the date six days before anchorDate, and offset 0 gives
                        // anchorDate itself. Dates are matched against activeDays through
                        // LocalDate.toString, the yyyy-MM-dd form, so set entries in any other
                        // format never light up.
                        val iso = anchorDate.minusDays(offset.toLong())
                        Column(
                            horizontalAlignment = Alignment.CenterHorizontally,
                            verticalArrangement = Arrangement.spacedBy(4.dp),
                        ) {
                            Box(
                                modifier = Modifier
                                    .size(28.dp)
                                    .clip(CircleShape)
                                    .background(
                                        if (activeDays.contains(iso.toString())) {
                                            MaterialTheme.colorScheme.secondary.copy(alpha = 0.22f)
                                        } else {
                                            MaterialTheme.colorScheme.surfaceVariant
                                        }
                                    ),
                                contentAlignment = Alignment.Center,
                            ) {
                                // The same membership test decides both the tinted background
                                // above and whether the icon is drawn.
                                if (activeDays.contains(iso.toString())) {
                                    Icon(
                                        imageVector = B1.e_2.C(),
                                        contentDescription = null,
                                        modifier = Modifier.size(16.dp),
                                        tint = MaterialTheme.colorScheme.secondary,
                                    )
                                }
                            }
                            // dayOfWeek.value runs from 1 for Monday to 7 for Sunday, and only the
                            // first character of the returned label is shown.
                            Text(
                                weekdayLabel(iso.dayOfWeek.value).take(1),
                                style = MaterialTheme.typography.labelSmall,
                            )
                        }
                    }
                }
            }
        } else {
            // The inner instance is built with variant 0, so this branch nests the card body
            // exactly once.
            GlassCard(modifier = Modifier.fillMaxWidth()) {
                WeekProgressCard(weekLabel, summary, anchorDate, activeDays, 0).render()
            }
        }
    }
}
