/*
 * Draws a lesson card inside a Column scope in one of two layouts, chosen by which constructor
 * built the object. The detailed layout splits the content title at a middle dot into a kind tag
 * and a name, and picks text direction from whether that text contains right-to-left characters.
 * The compact layout is a single row: leading icon, heading, subtitle and chips, then trailing
 * icon. Both layouts end with the same optional label and minutes chips.
 */
package app.stories

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import app.lesson.ui.DurationIcon
import app.lesson.ui.IconBadge
import app.lesson.ui.InfoChip
import app.lesson.ui.LabelIcon
import app.lesson.ui.SubtitleText
import app.lesson.ui.LeadingIcon
import app.lesson.ui.TrailingIcon
import com.alrerio.app.domain.Content

class GlassCardContent : @Composable (ColumnScope) -> Unit {
    /**
     * Set to 1 by the constructor that takes Content first and 0 by the one that takes heading
     * first; invoke treats any nonzero value as the detailed layout.
     */
    val variant: Int
    val content: Content
    val heading: String
    val label: String
    val minutes: Int

    /**
     * Both constructors take the same four values and differ only in parameter order, so the order
     * of the first two arguments at the call site decides the layout.
     */
    constructor(content: Content, heading: String, label: String, minutes: Int) {
        this.variant = 1
        this.content = content
        this.heading = heading
        this.label = label
        this.minutes = minutes
    }

    constructor(heading: String, content: Content, label: String, minutes: Int) {
        this.variant = 0
        this.heading = heading
        this.content = content
        this.label = label
        this.minutes = minutes
    }

    @Composable
    override fun invoke(scope: ColumnScope) {
        if (variant != 0) {
            Column(
                modifier = Modifier.fillMaxWidth().padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // In the detailed layout the heading goes only to the 52-size badge; the
                    // compact layout shows it as text instead.
                    IconBadge(heading, 52)
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.spacedBy(4.dp),
                    ) {
                        // The part of the title before the middle dot is the kind label
                        val titleTag = content.title.substringBefore("·").trim()
                        // For "Unit 3 · Verbs" the tag is "Unit 3". With no middle dot,
                        // substringBefore returns the whole title, so the full title also appears
                        // here. A title that starts with the dot leaves a blank tag, and the fixed
                        // fallback word is shown instead.
                        Text(
                            text = if (titleTag.isBlank()) "درس" else titleTag,
                            color = MaterialTheme.colorScheme.secondary,
                            fontWeight = FontWeight.SemiBold,
                            style = MaterialTheme.typography.labelLarge,
                        )
                        val title = content.title
                        // Passing title as the missing-delimiter value makes a title without a dot
                        // yield the whole title. A blank part after the dot, as in "Verbs ·",
                        // falls back to the full title on the next line.
                        val name = title.substringAfter("·", title).trim()
                        val displayTitle = BidiIsolation.isolateBidi(if (!name.isBlank()) name else title)
                        val titleStyle = MaterialTheme.typography.titleLarge
                        val title1 = content.title
                        val name1 = title1.substringAfter("·", title1).trim()
                        // Direction is tested on name1, computed the same way as name, rather than
                        // on the isolated displayTitle; text with right-to-left characters gets
                        // Rtl, anything else Ltr.
                        Text(
                            text = displayTitle,
                            fontWeight = FontWeight.Bold,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2,
                            style = titleStyle.copy(
                                textDirection =
                                    if (BidiIsolation.containsRtl(if (!name1.isBlank()) name1 else title1)) {
                                        TextDirection.Rtl
                                    } else {
                                        TextDirection.Ltr
                                    },
                            ),
                        )
                    }
                }
                if (content.subtitle.isNotBlank()) {
                    // The subtitle gets its own layout direction through CompositionLocalProvider.
                    // The absolute Right or Left alignment keeps it on the matching side whatever
                    // direction the parent uses.
                    val direction =
                        if (BidiIsolation.containsRtl(content.subtitle)) LayoutDirection.Rtl else LayoutDirection.Ltr
                    CompositionLocalProvider(LocalLayoutDirection provides direction) {
                        Text(
                            text = content.subtitle,
                            style = MaterialTheme.typography.bodyMedium,
                            textAlign = if (direction == LayoutDirection.Rtl) TextAlign.Right else TextAlign.Left,
                        )
                    }
                }
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // A blank label or minutes of zero or less drops the matching chip. With both
                    // missing, the row is emitted empty but still takes its place in the spaced
                    // column.
                    if (label.isNotBlank()) {
                        InfoChip(label, LabelIcon)
                    }
                    if (minutes > 0) {
                        InfoChip("$minutes دقیقه", DurationIcon)
                    }
                }
            }
        } else {
            // Compact layout: 14dp padding instead of 16, and the chips sit inside the text column
            // rather than below the whole card.
            Row(
                modifier = Modifier.fillMaxWidth().padding(14.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    imageVector = LeadingIcon,
                    contentDescription = null,
                    tint = MaterialTheme.colorScheme.secondary,
                )
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                ) {
                    Text(
                        text = heading,
                        fontWeight = FontWeight.SemiBold,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = MaterialTheme.typography.bodyLarge,
                    )
                    // Called without the isNotBlank check that guards the subtitle in the detailed
                    // layout.
                    SubtitleText(content.subtitle, MaterialTheme.typography.labelSmall)
                    Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                        if (label.isNotBlank()) {
                            InfoChip(label, LabelIcon)
                        }
                        if (minutes > 0) {
                            InfoChip("$minutes دقیقه", DurationIcon)
                        }
                    }
                }
                // Both row icons pass a null contentDescription, so they carry no accessibility
                // label.
                Icon(
                    imageVector = TrailingIcon,
                    contentDescription = null,
                    tint = MaterialTheme.colorScheme.onSurfaceVariant,
                )
            }
        }
    }
}
