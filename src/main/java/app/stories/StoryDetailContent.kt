/*
 * Adds one card item to a lazy list that shows a story's header: a language chip, a series and
 * episode line, the title and native title, then the summary and chips for level, genre and
 * length. An icon button in the header runs an action built from the repository, the tag and the
 * caller's onSelect state. The button's icon is drawn by TableOfContents from that same
 * MutableState, so the action and the icon share one state.
 */
package app.stories

import app.lesson.ui.chipAccent
import app.lesson.ui.GlassCard
import app.lesson.ui.InfoChip
import app.lesson.ui.LanguageChip
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.alrerio.app.data.SignatureStore
import com.alrerio.app.domain.AlrerioStory

/**
 * As a LazyListScope extension this can only be called inside a lazy list's content block, and it
 * adds exactly one item.
 */
internal fun LazyListScope.StoryDetailContent(
    story: AlrerioStory,
    repository: SignatureStore,
    tag: String,
    onSelect: MutableState<Boolean>,
) {
    item {
        GlassCard(modifier = Modifier.fillMaxWidth()) {
            Column(
                modifier = Modifier.padding(18.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    LanguageChip(code = story.languageCode, size = 52)
                    // weight(1f) gives the text column the width left over by the 52-size chip and
                    // the icon button, so long titles wrap rather than push the button out of the
                    // row.
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.spacedBy(2.dp),
                    ) {
                        Text(
                            text = "${story.series} · اپیزود ${story.episode}",
                            color = MaterialTheme.colorScheme.secondary,
                            style = MaterialTheme.typography.labelMedium,
                        )
                        Text(
                            text = story.title,
                            fontWeight = FontWeight.ExtraBold,
                            style = MaterialTheme.typography.titleLarge,
                        )
                        Text(text = story.nativeTitle, style = MaterialTheme.typography.titleMedium)
                    }

                    // The favourite toggle (ScreenActions 15) is reused across recompositions until
                    // repository or tag changes.
                    val onActionClick = remember(repository, tag) { ScreenActions(repository, tag, onSelect, 15) }
                    // The lambda calls the remembered action on each click, so a click never
                    // builds a new ScreenActions.
                    IconButton(onClick = { onActionClick() }) {
                        TableOfContents(onSelect)
                    }
                }

                // The summary sits under the header row in a smaller, muted style.
                Text(
                    text = story.summary,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall,
                )

                Row(
                    horizontalArrangement = Arrangement.spacedBy(7.dp),
                ) {
                    InfoChip(story.level)
                    InfoChip(story.genre)
                    // The minutes value is followed by a fixed unit word, so 12 shows as "12
                    // دقیقه". chipAccent() sets this chip's accent apart from the level and genre
                    // chips.
                    InfoChip("${story.minutes} دقیقه", chipAccent())
                }
            }
        }
    }
}
