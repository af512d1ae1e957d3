/*
 * Renders a story's vocabulary inside a glass card as a bold heading followed by one row per word,
 * pairing the term with its meaning. The given navigator is supplied through a composition local
 * only around each term label, so the meaning text sits outside that provider.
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
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.alrerio.app.domain.AlrerioStory
import com.alrerio.app.domain.AlrerioStoryWord
import app.lesson.ui.GlassCard

@Composable
fun StoryVocabularyContent(
    story: AlrerioStory,
    navigator: T0.m_2,
) {
    GlassCard(Modifier.fillMaxWidth()) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            // A fixed heading literal, always shown, even when the story has no vocabulary.
            Text(
                "\u0648\u0627\u0698\u0647\u200c\u0647\u0627\u06cc \u0627\u06cc\u0646 \u0627\u067e\u06cc\u0632\u0648\u062f",
                fontWeight = FontWeight.Bold,
            )
            // Words appear in list order, each in its own full-width row with the term and meaning
            // spaced evenly and centred vertically.
            for (word in story.vocabulary) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The provider wraps only the label, so only that subtree reads the supplied
                    // navigator.
                    CompositionLocalProvider(x0.n0_2.n provides navigator) {
                        StoryWordLabel(word)
                    }
                    // The meaning uses the theme's onSurfaceVariant colour, setting it apart from
                    // the bold term.
                    Text(word.meaning, color = MaterialTheme.colorScheme.onSurfaceVariant)
                }
            }
        }
    }
}

// The word itself, laid out in the story's direction.
@Composable
private fun StoryWordLabel(word: AlrerioStoryWord) {
    Text(word.term, fontWeight = FontWeight.Bold)
}
