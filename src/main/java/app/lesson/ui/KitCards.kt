package app.lesson.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

/**
 * The head card of a screen: a small caps line (eyebrow), a title, a description and the screen's
 * picture; with an action label and onAction it ends in a button.
 */
@Composable
fun DrawInfoCard(eyebrow: String, title: String, body: String, imageRes: Int, actionLabel: String? = null, onAction: (() -> Unit)? = null) {
    GlassCard(Modifier.fillMaxWidth()) {
        Row(horizontalArrangement = Arrangement.spacedBy(14.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(5.dp)) {
                Text(eyebrow, color = MaterialTheme.colorScheme.secondary, style = MaterialTheme.typography.labelMedium, fontWeight = FontWeight.Bold)
                Text(title, style = MaterialTheme.typography.titleLarge, fontWeight = FontWeight.Bold)
                SubtitleText(body, MaterialTheme.typography.bodyMedium, maxLines = 3)
            }
            IconTile(imageRes, Modifier.size(76.dp))
        }
        if (actionLabel != null && onAction != null) GradientButton(actionLabel, onAction, Modifier.fillMaxWidth())
    }
}

/** A card leading to one feature: its picture, title and a line about it; a locked feature shows a lock. */
@Composable
fun FeatureCard(title: String, subtitle: String, imageRes: Int, locked: Boolean, onClick: () -> Unit) {
    GlassCard(Modifier.fillMaxWidth(), onClick) {
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically) {
            IconTile(imageRes, Modifier.size(58.dp))
            Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(3.dp)) {
                Text(title, style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.SemiBold, maxLines = 1, overflow = TextOverflow.Ellipsis)
                SubtitleText(subtitle, MaterialTheme.typography.bodySmall)
            }
            Icon(if (locked) UnavailableIcon else forwardIcon(), null, tint = MaterialTheme.colorScheme.onSurfaceVariant)
        }
    }
}
