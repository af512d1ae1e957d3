/*
 * Lays out a word's detail as a padded column: selectable meaning and example content, a
 * pronunciation control only for the example kind, and a collapsible translation only when one is
 * present. All values come from the constructor fields, and the audio URL is read from exampleData
 * during composition.
 */
package app.stories

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.lesson.ui.CollapsibleSection as ExpandableSection
import app.lesson.ui.getMapString as stringField
import app.ui.lesson.WordPronunciation as PronounceButton
import androidx.compose.runtime.currentComposer
import com.alrerio.app.domain.Word

class WordDetailContent2(
    @JvmField val kind: String,
    @JvmField val word: String,
    @JvmField val transliteration: String,
    @JvmField val meaning: String,
    @JvmField val translation: String,
    @JvmField val exampleData: Any?,
    @JvmField val exampleText: String,
) {
    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            SelectionContainer {
                WordDetailContent(meaning, exampleData, exampleText).g(L.o_2.of(currentComposer), 0)
            }
            // Only the "example" kind gets audio; its URL is read from exampleData under the key
            // audio_url.
            if (kind == "example") {
                val audioUrl = stringField(exampleData, "audio_url")
                // The Word is assembled from this object's fields plus the looked-up audio URL,
                // with two of its string slots left empty.
                PronounceButton(
                    Word(word, transliteration, meaning, "", translation, "", audioUrl),
                    exampleText,
                    "\u0634\u0646\u06CC\u062F\u0646 \u0645\u062B\u0627\u0644",
                )
            }
            // A whitespace-only translation counts as absent, so no section is drawn for it.
            if (!translation.isBlank()) {
                ExpandableSection(
                    "\u062A\u0631\u062C\u0645\u0647 \u0641\u0627\u0631\u0633\u06CC",
                    "$word-translation",
                ) {
                    Text(translation)
                }
            }
        }
    }
}
