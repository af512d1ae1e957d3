/*
 * Renders one travel phrase as its topic label, the phrase text, its meaning, and then either a
 * listen button or a practice button. listenOnly chooses the button. The practice button runs
 * whatever lambda onSelected holds at the moment of the tap.
 */
package app.stories

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import app.lesson.ui.SectionBlock
import app.ui.lesson.SpeakButton
import com.alrerio.app.domain.TravelPhrase

class TravelPhraseCard(
    private val phrase: TravelPhrase,
    private val languageCode: String,
    private val listenOnly: Boolean,
    private val onSelected: MutableState<() -> Unit>,
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        Column(
            modifier = Modifier.padding(14.dp),
            verticalArrangement = Arrangement.spacedBy(7.dp),
        ) {
            Text(
                phrase.topic.label,
                color = MaterialTheme.colorScheme.secondary,
                style = MaterialTheme.typography.labelMedium,
            )
            // Direction depends only on the language code: "ar" gets right-to-left and every other
            // code gets left-to-right.
            SectionBlock(
                title = phrase.text,
                direction = if (languageCode == "ar") LayoutDirection.Rtl else LayoutDirection.Ltr,
                isPrimary = true,
            )
            // Overriding LocalLayoutDirection only around the meaning keeps it right-to-left even
            // when the phrase above is laid out left-to-right.
            androidx.compose.runtime.CompositionLocalProvider(
                LocalLayoutDirection provides LayoutDirection.Rtl,
            ) {
                PronunciationGuide(phrase)
            }
            if (listenOnly) {
                // The id joins language and phrase id, for example "ar/12", so the same phrase id
                // in two languages gives two distinct ids.
                SpeakButton(
                    text = phrase.text,
                    language = languageCode,
                    id = "$languageCode/${phrase.id}",
                    label = "شنیدن عبارت",
                )
            } else {
                // The remembered lambda reads onSelected.value on each tap, so a new action stored
                // in the state applies without recomposition.
                TextButton(
                    onClick = remember(onSelected, phrase) {
                        { onSelected.value() }
                    },
                    content = { Text("تمرین") },
                )
            }
        }
    }
}

// The meaning in Persian, read right to left under the phrase.
@Composable
private fun PronunciationGuide(phrase: TravelPhrase) {
    Text(phrase.meaning, style = MaterialTheme.typography.bodyMedium)
}
