/*
 * Renders a lesson summary card as a Compose column: a header row with a language badge, a
 * heading, a count line and an optional icon, then a row of per-item markers, then a clamped
 * progress bar. invoke holds no state of its own and reads only the constructor values, so every
 * recomposition redraws from them.
 */
package app.stories

import app.lesson.ui.languageTitle
import app.lesson.ui.languageSubtitle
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
import app.lesson.ui.LanguageBadge
import app.lesson.ui.ProgressBar

/**
 * Holds the values the card shows; items is untyped, but invoke casts every element to String, so
 * any other element type throws ClassCastException when the marker row is drawn.
 */
class LessonSummaryContent(
    val lessonCount: Int,
    val title: String,
    val completed: Int,
    val total: Int,
    val days: Int,
    val items: List<*>,
) {
    @Composable
    fun invoke(scope: Any) {
        val itemsList = items
        val titleText = title
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The badge, languageTitle and languageSubtitle all take the same title string, so
                // the badge and the heading line come from one value.
                LanguageBadge(titleText, 46)
                Column(Modifier.weight(1f)) {
                    Text(
                        languageTitle(titleText) + " · " + languageSubtitle(titleText),
                        fontWeight = FontWeight.Bold,
                    )
                    val builder = StringBuilder()
                    // The count line joins lessonCount, total and days in that order with fixed
                    // text between them, so 12, 3 and 5 appear as 12, then 3, then 5.
                    val text = builder.append(lessonCount).append(" درس · ").append(total).append(" از ")
                        .append(days).append(" داستان").toString()
                    Text(
                        text,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
                // Any positive completed adds the header icon; the same count also decides below
                // how many leading items are marked as done.
                if (completed > 0) {
                    Icon(o0.c_2.z(), null, tint = MaterialTheme.colorScheme.secondary)
                }
            }
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                itemsList.forEachIndexed { index, element ->
                    val item = element as String
                    Column(
                        horizontalAlignment = Alignment.CenterHorizontally,
                        verticalArrangement = Arrangement.spacedBy(4.dp),
                    ) {
                        // Items whose index is below completed count as done: with completed = 2
                        // and four items, the first two get the tinted circle with an icon, and
                        // the last two get the neutral circle with their own text.
                        val circleColor = if (index < completed) {
                            MaterialTheme.colorScheme.secondary.copy(alpha = 0.16f)
                        } else {
                            MaterialTheme.colorScheme.surfaceVariant
                        }
                        Box(
                            Modifier.size(34.dp).clip(CircleShape).background(circleColor),
                            contentAlignment = Alignment.Center,
                        ) {
                            if (index < completed) {
                                Icon(
                                    B1.e_2.C(),
                                    null,
                                    Modifier.size(18.dp),
                                    tint = MaterialTheme.colorScheme.secondary,
                                )
                            } else {
                                Text(item, style = MaterialTheme.typography.labelSmall)
                            }
                        }
                        // The item text is drawn under the circle for every item, whether it is
                        // done or not.
                        Text(item, style = MaterialTheme.typography.labelSmall)
                    }
                }
            }
            // The bar fills by lessonCount over 288, clamped to 0..1: 144 gives 0.5, while 300
            // gives about 1.04 and is held at 1.0.
            ProgressBar((lessonCount / 288.0f).coerceIn(0.0f, 1.0f))
        }
    }
}
