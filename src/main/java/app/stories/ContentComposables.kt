/*
 * Builds Compose UI from one Content value: the body of a compact header card, the three list
 * items of a detail page, and a label for a next-content button. contentHeaderCard and
 * nextContentButtonLabel draw nothing when called. Each returns a composable lambda with a
 * ColumnScope or RowScope receiver, so a caller can pass it as the content slot of a column or of
 * a Material button. contentDetailItems extends LazyListScope, so it must run inside a lazy list
 * builder, where it adds its items in the order title, body, audio.
 */
package app.stories

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.lesson.ui.GlassCard
import app.lesson.ui.Paragraphs as IconTextRow
import app.ui.lesson.ExerciseAudioSection as AudioSection
import app.lesson.ui.LessonIcon
import app.lesson.ui.SubtitleText as FormattedText
import com.alrerio.app.domain.Content

// Card body with an icon, the title and, when present, the subtitle.
fun contentHeaderCard(content: Content): @Composable ColumnScope.() -> Unit = {
    Column(
        modifier = Modifier.fillMaxWidth().padding(14.dp),
        verticalArrangement = Arrangement.SpaceEvenly
    ) {
        Icon(LessonIcon, contentDescription = null, tint = MaterialTheme.colorScheme.secondary)
        // The title is capped at two lines, and longer text ends in an ellipsis instead of growing
        // the card.
        Text(
            content.title,
            fontWeight = FontWeight.Bold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )
        // A subtitle that is empty or only whitespace skips this row entirely, so the card then
        // shows just the icon and title.
        if (content.subtitle.isNotBlank()) {
            Text(
                content.subtitle,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.labelSmall
            )
        }
    }
}

// List items for a content page: title card, body card and the audio section.
fun LazyListScope.contentDetailItems(content: Content) {
    // Each of the three items is composed separately by the lazy list, so the long body and the
    // audio section are composed only when they come near the viewport.
    item {
        GlassCard(modifier = Modifier.fillMaxWidth()) {
            Column(
                modifier = Modifier.padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(6.dp)
            ) {
                Text(
                    content.title,
                    fontWeight = FontWeight.ExtraBold,
                    style = MaterialTheme.typography.titleLarge
                )
                // Unlike the header card, this item has no blank check, so the subtitle call is
                // made even when the subtitle is empty.
                FormattedText(content.subtitle, MaterialTheme.typography.bodySmall, Int.MAX_VALUE)
            }
        }
    }
    item {
        GlassCard(modifier = Modifier.fillMaxWidth()) {
            Column(modifier = Modifier.padding(16.dp)) {
                IconTextRow(text = content.body, selectable = true)
            }
        }
    }
    item {
        AudioSection(content = content)
    }
}

/**
 * The label is a fixed prefix, a middle dot and the content title, with no line limit or ellipsis
 * applied here.
 */
fun nextContentButtonLabel(content: Content): @Composable RowScope.() -> Unit = {
    Text("درس بعدی · " + content.title)
}
