/*
 * Builds a card for one story part: the part rendered under the given layout direction, then a row
 * of two equal-width buttons whose click handlers come from ScreenActions and ActionRunner2.
 * voiceReadyState and translationVisibleState are read through value during composition, so
 * changing either recomposes the card. partIndexState and playingState are never read here and are
 * only handed on to the click handlers.
 */
package app.stories

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import app.lesson.ui.GlassCard
import app.lesson.ui.languageDisplayName
import com.alrerio.app.domain.AlrerioStory
import com.alrerio.app.domain.AlrerioStoryPart

/**
 * Card for one story part with its two play buttons; while the voice is not ready a notice is shown,
 * and the right-to-left text appears below a divider when it is visible.
 */
class StoryCardContent(
    private val layoutDirection: LayoutDirection,
    private val story: AlrerioStory,
    private val part: AlrerioStoryPart,
    private val partIndexState: MutableIntState,
    private val voiceReadyState: MutableState<Boolean>,
    private val playingState: MutableState<*>,
    private val translationVisibleState: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke() {
        GlassCard(Modifier.fillMaxWidth()) {
            Column(
                modifier = Modifier.padding(horizontal = 20.dp, vertical = 24.dp),
                verticalArrangement = Arrangement.spacedBy(18.dp),
            ) {
                // The same part is rendered twice through StoryPartContent: with 0 here under the
                // caller's layoutDirection, and with 1 in the translation block under
                // right-to-left.
                CompositionLocalProvider(LocalLayoutDirection provides layoutDirection) {
                    StoryPartContent(part, 0)()
                }
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // The handler is remembered with part and partIndexState as keys, so a new
                    // ScreenActions instance is built only when one of them changes.
                    Button(
                        onClick = remember(part, partIndexState) {
                            ScreenActions(part, playingState, partIndexState, 16, false) as () -> Unit
                        },
                        modifier = Modifier.weight(1f),
                        enabled = voiceReadyState.value,
                        content = ContentLambdas.listenSectionButtonContent,
                    )
                    // Keyed on story alone, so this handler is kept across recompositions for
                    // different parts of the same story.
                    OutlinedButton(
                        onClick = remember(story) { ActionRunner2(14, story, playingState) } as () -> Unit,
                        modifier = Modifier.weight(1f),
                        enabled = voiceReadyState.value,
                        content = ContentLambdas.playAllButtonContent,
                    )
                }
                // Reading voiceReadyState.value here and in both enabled flags means one change to
                // it enables the buttons and removes this notice in the same recomposition.
                if (!voiceReadyState.value) {
                    // The message ends with languageDisplayName of the story's languageCode,
                    // followed by an ellipsis character.
                    Text(
                        text = "\u062f\u0631 \u062d\u0627\u0644 \u0622\u0645\u0627\u062f\u0647\u200c\u0633\u0627\u0632\u06cc \u0635\u062f\u0627\u06cc " +
                            languageDisplayName(story.languageCode) + "\u2026",
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.labelSmall,
                    )
                }
                if (translationVisibleState.value) {
                    HorizontalDivider()
                    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
                        StoryPartContent(part, 1)()
                    }
                }
            }
        }
    }
}
