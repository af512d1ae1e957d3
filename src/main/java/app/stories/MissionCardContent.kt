/*
 * Builds the body of the daily mission card as a ColumnScope content lambda: a padded row with a
 * leading icon, a title and progress line in the middle, and a trailing chevron. The only input,
 * progressStep, decides which progress sentence appears and, when missions remain, how many are
 * counted.
 */
package app.stories

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AutoAwesome
import androidx.compose.material.icons.filled.ChevronLeft
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

// Content of the daily mission card; progressStep is the number of missions already completed (out of 3).
internal fun MissionCardContent(progressStep: Int): @Composable ColumnScope.() -> Unit = {
    Row(
        modifier = Modifier.padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Decorative icon with no content description, so accessibility services skip it; it is
        // tinted with the theme's secondary color.
        Icon(
            Icons.Filled.AutoAwesome,
            contentDescription = null,
            modifier = Modifier.size(30.dp),
            tint = MaterialTheme.colorScheme.secondary,
        )
        // Weight 1 gives this text column all width the two icons leave, which pushes the chevron
        // to the far end of the row.
        Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(3.dp)) {
            Text("\u0686\u0627\u0644\u0634 \u0627\u0645\u0631\u0648\u0632", fontWeight = FontWeight.Bold)
            // A progressStep of exactly 3 selects the fixed completion sentence; any other value
            // shows the remaining count 3 - progressStep, so a progressStep of 1 puts 2 in the
            // text.
            val progressText = if (progressStep == 3) "\u0647\u0631 \u0633\u0647 \u0645\u0623\u0645\u0648\u0631\u06cc\u062a \u062a\u0645\u0627\u0645 \u0634\u062f\u0647\u061b \u062c\u0627\u06cc\u0632\u0647 \u0631\u0648\u0632\u0627\u0646\u0647 \u0645\u0646\u062a\u0638\u0631 \u062a\u0648\u0633\u062a." else "${3 - progressStep} \u0645\u0623\u0645\u0648\u0631\u06cc\u062a \u06a9\u0648\u062a\u0627\u0647 \u062a\u0627 \u062a\u06a9\u0645\u06cc\u0644 \u0631\u0648\u0632."
            // The progress line uses the smaller body style and the muted onSurfaceVariant color,
            // so it reads as secondary to the bold title above.
            Text(
                progressText,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall,
            )
        }
        // Trailing chevron with no content description, so accessibility services skip it.
        Icon(Icons.Filled.ChevronLeft, contentDescription = null)
    }
}
