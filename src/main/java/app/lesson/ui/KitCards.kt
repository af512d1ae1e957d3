package app.lesson.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountCircle
import app.stories.UiState
import coil.compose.AsyncImage
import com.alrerio.app.R
import com.alrerio.app.domain.UltimateLearningKt
import com.alrerio.app.domain.Content
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.padding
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

/** An image loaded from its address, cropped to the space the modifier gives it. */
@Composable
fun RemoteImage(url: String, contentDescription: String?, modifier: Modifier = Modifier) {
    AsyncImage(url, contentDescription, modifier, contentScale = ContentScale.Crop)
}

/** The app's art for an item that has no picture of its own, at [size] in the middle of its box. */
@Composable
fun ImagePlaceholder(imageRes: Int, size: Int, modifier: Modifier = Modifier) {
    Box(modifier, contentAlignment = Alignment.Center) { Image(painterResource(imageRes), null, Modifier.size(size.dp)) }
}

/** A number on a round tinted badge, such as the day of a streak. */
@Composable
fun ProgressBadge(value: Int, modifier: Modifier = Modifier) {
    Box(modifier.clip(CircleShape).background(MaterialTheme.colorScheme.primary.copy(alpha = 0.14f)), contentAlignment = Alignment.Center) {
        Text(value.toString(), color = MaterialTheme.colorScheme.primary, style = MaterialTheme.typography.headlineSmall, fontWeight = FontWeight.Bold)
    }
}

/** The contents two to a row; opening one hands on its id. */
@Composable
fun ItemGrid(items: List<Content>, onOpen: (String?) -> Unit) = ContentGrid(items) { onOpen(it.id) }

/** The head of a lesson's page: its title, the subtitle and the level and duration chips. */
@Composable
fun LessonTitle(c: Content) {
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(6.dp)) {
        Text(c.title, style = MaterialTheme.typography.headlineSmall, fontWeight = FontWeight.Bold)
        SubtitleText(c.subtitle, MaterialTheme.typography.bodyMedium, maxLines = 3)
        Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) { ContentMeta(c) }
    }
}

/** The course language's name in Persian (the academy's list); an unknown code stays as it is. */
fun languageDisplayName(code: String): String = UltimateLearningKt.getUltimateLanguages()[code.lowercase()] ?: code

fun languageTitle(code: String): String = languageDisplayName(code)

/** The language's own name for itself, such as "Deutsch". */
fun languageSubtitle(code: String): String = languageInfoFor(code).name

/** The app's mascot, at the size the modifier gives it. */
@Composable
fun PetAvatar(modifier: Modifier = Modifier) {
    Image(painterResource(R.drawable.art_mascot), null, modifier, contentScale = ContentScale.Fit)
}

/** The learner's picture on the account screens. */
@Composable
fun LevelBadgeContent(modifier: Modifier = Modifier) {
    Image(painterResource(R.drawable.art_profile_avatar), null, modifier, contentScale = ContentScale.Fit)
}

/** The Plus mark. */
@Composable
fun PlusLogo(modifier: Modifier = Modifier) {
    Icon(VipIcon, null, modifier, tint = MaterialTheme.colorScheme.primary)
}

@Composable
fun PlusChipLabel(daysLeft: Int) {
    Text("Plus \u00b7 $daysLeft \u0631\u0648\u0632")
}

/** The account mark of a header: filled in the theme colour once the learner has signed in. */
@Composable
fun AccountIcon(state: UiState) {
    Icon(Icons.Filled.AccountCircle, null, tint = if (state.signedIn) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurfaceVariant)
}

/** A card headed by a title and a line under it, with its own content below. */
@Composable
fun ContentRow(title: String, subtitle: String, content: @Composable androidx.compose.foundation.layout.ColumnScope.() -> Unit) {
    GlassCard(Modifier.fillMaxWidth()) {
        Column(androidx.compose.ui.Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            SectionHeader(title, subtitle)
            content()
        }
    }
}

/** A card with a bold title over its rows. */
@Composable
fun PanelCard(title: String, content: @Composable androidx.compose.foundation.layout.ColumnScope.() -> Unit) {
    GlassCard(Modifier.fillMaxWidth()) {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
            Text(title, fontWeight = FontWeight.Bold)
            content()
        }
    }
}
