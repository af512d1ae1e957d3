/*
 * Defines two card composables: an information card with a bold title over muted body text inside
 * a GlassCard, and a clickable outlined button with a small label, a one-line subtitle and a
 * trailing arrow. Both take their colours and text styles from the current MaterialTheme.
 */
package app.stories

import app.lesson.ui.GlassCard
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

@Composable
fun InfoCard(title: String, body: String) {
    GlassCard {
        Column(Modifier.padding(18.dp), verticalArrangement = Arrangement.spacedBy(7.dp)) {
            Text(title, fontWeight = FontWeight.Bold)
            Text(body, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodyMedium)
        }
    }
}

@Composable
fun SelectionCard(title: String, subtitle: String, onClick: () -> Unit) {
    OutlinedButton(onClick = onClick) {
        // A weight of 1 lets the text column take all the width the arrow leaves, which keeps the
        // arrow at the end of the button's row.
        Column(Modifier.weight(1f)) {
            Text(title, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.labelSmall)
            // Long subtitles are cut to a single line and end with an ellipsis.
            Text(
                subtitle,
                fontWeight = FontWeight.SemiBold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.bodyMedium
            )
        }
        // The accessibility description joins a fixed prefix with the title. The arrow is
        // auto-mirrored, so it flips in right-to-left layouts.
        Icon(
            Icons.AutoMirrored.Filled.KeyboardArrowRight,
            contentDescription = "\u0627\u0646\u062a\u062e\u0627\u0628 $title",
            modifier = Modifier.size(18.dp)
        )
    }
}
