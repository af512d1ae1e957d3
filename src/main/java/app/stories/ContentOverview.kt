/*
 * Builds one card from its two arguments alone, with no state of its own. A header row places a
 * weighted text column beside a level badge, and a progress section follows only when an overview
 * is given. Passing null for the overview leaves just the header, so callers can draw the card
 * before the overview has loaded.
 */
package app.stories

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.lesson.ui.InfoChip as LevelBadge
import app.lesson.ui.ProgressBar
import app.lesson.ui.levelIcon
import com.alrerio.app.domain.Content
import com.alrerio.app.domain.Overview

/**
 * The overview card of [content] (moved out of ProgressItem.kt's ScreenItemContent kind 9): title,
 * subtitle and level, then, once [overview] is loaded, a bar and the lesson count.
 */
@Composable
fun ContentOverview(content: Content, overview: Overview?) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the text column all width the badge leaves, so a long title wraps
            // instead of pushing the badge out of the row.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                Text(
                    text = content.title,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.titleLarge,
                )
                // A subtitle that is empty or only whitespace adds no Text at all, so spacedBy
                // leaves no empty gap under the title.
                if (!content.subtitle.isBlank()) {
                    Text(
                        text = content.subtitle,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
            }
            // The level is read from the data map's "level" entry through toString; a missing or
            // blank entry makes the badge show "CEFR", while "B1" shows "B1".
            val level = content.data["level"]?.toString() ?: ""
            LevelBadge(
                if (level.isBlank()) "CEFR" else level,
                levelIcon(),
            )
        }
        // Zero lessons gives a fraction of 0f instead of dividing by zero; 3 completed of 12
        // lessons gives 0.25.
        overview?.let { item ->
            ProgressBar(
                if (item.lessons == 0) 0f else item.completed.toFloat() / item.lessons,
                null,
            )
            Text(
                text = "${item.completed} \u0627\u0632 ${item.lessons} \u062f\u0631\u0633 \u06a9\u0627\u0645\u0644 \u0634\u062f\u0647",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.labelSmall,
            )
        }
    }
}
