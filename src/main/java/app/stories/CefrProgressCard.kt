/*
 * Renders a progress header from a level number and a set of completed stories. DeckSpec is
 * invoked like a composable function, and caseIndex picks the layout. Case 0 draws an icon beside
 * a title and a one-line summary. Every other index builds a fresh DeckSpec with index 0 and
 * places it inside a GlassCard, so the plain and carded variants share one layout.
 */
package app.stories

import app.lesson.ui.PassportIcon
import app.lesson.ui.GlassCard
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * Only the size of completedStories is used, so duplicate ids have already been collapsed by the
 * Set.
 */
class DeckSpec(
    private val levelNumber: Int,
    private val completedStories: Set<String>,
    private val caseIndex: Int,
) {

    @Composable
    operator fun invoke(scope: Any) {
        when (caseIndex) {
            0 -> {
                Row(
                    modifier = Modifier.fillMaxWidth().padding(18.dp),
                    horizontalArrangement = Arrangement.spacedBy(14.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Icon(
                        imageVector = PassportIcon,
                        contentDescription = null,
                        modifier = Modifier.size(44.dp),
                        tint = MaterialTheme.colorScheme.secondary,
                    )
                    // weight(1f) comes from the enclosing Row scope, so the text column takes all
                    // the width left after the 44 dp icon and the 14 dp gap.
                    Column(modifier = Modifier.weight(1f)) {
                        val text = "پاسپورت یادگیری"
                        Text(
                            text = text,
                            fontWeight = FontWeight.Bold,
                            style = MaterialTheme.typography.titleLarge,
                        )
                        // For example, levelNumber 3 with five completed stories gives a summary
                        // that starts with "3 مهر CEFR", followed by a dot separator and the count
                        // 5.
                        val summary = "$levelNumber مهر CEFR · ${completedStories.size} داستان کامل‌شده"
                        Text(
                            text = summary,
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.bodySmall,
                        )
                    }
                }
            }

            else -> {
                GlassCard(
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    // Index 0 is hard-coded, so this nested call takes the Row branch and the
                    // recursion stops after one level.
                    val content = DeckSpec(levelNumber, completedStories, 0)
                    content.invoke(this)
                }
            }
        }
    }
}
