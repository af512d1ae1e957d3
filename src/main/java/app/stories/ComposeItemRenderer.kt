/*
 * Renders the list row at index, choosing its layout from kind. The untyped items, callback and
 * state are cast to different types by each kind, so the caller must pass the combination that
 * kind expects. Only items[index] is read, so index must lie within the bounds of items.
 */
package app.stories

import android.app.Activity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.alrerio.app.domain.Content
import com.alrerio.app.domain.TravelPhrase

internal class ComposeItemRenderer(
    private val kind: Int,
    private val items: List<Any>,
    private val callback: Any?,
    private val state: Any?
) {
    @Composable
    operator fun invoke(index: Int) {
        when (kind) {
            0 -> {
                val content = items[index] as Content
                val onOpen = callback as (Content) -> Unit
                // Here state is an optional second action. When it is null, ContentCard gets null
                // rather than a wrapper; otherwise both actions are bound to this content.
                val onSecondary = state as ((Content) -> Unit)?
                ContentCard(content, { onOpen(content) }, onSecondary?.let { action -> { action(content) } })
            }
            1 -> {
                val phrase = items[index] as TravelPhrase
                // The holder is passed down as is, so every phrase row reads and can write the
                // same speaking id.
                val speakingId = callback as MutableState<String?>
                val languageCode = state as String
                // Only the row whose id equals the stored value is marked as speaking.
                val isSpeaking = speakingId.value == phrase.id
                ItemContainer(Modifier.fillMaxWidth()) {
                    TravelPhraseCard(phrase, languageCode, isSpeaking, speakingId)
                }
            }
            2 -> {
                val code = items[index] as String
                val courses = callback as Map<String, Int>
                val progress = state as Map<String, Int>
                // A code missing from either map falls back to 0. For example, a code with no
                // progress entry and 3 catalog stories shows progress 0 and 3 stories. The count
                // scans the whole catalog each time this row composes.
                ItemRow(code, courses[code] ?: 0, progress[code] ?: 0, StoryCatalog.stories().count { it.languageCode == code })
            }
            3 -> {
                // Each item is one grid row of options. Two options give two equal-width tiles
                // separated by 10dp.
                val row = items[index] as List<GridOption>
                val viewModel = state as LessonViewModel
                val onSelect = callback as (GridOption) -> Unit
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                    for (option in row) {
                        // Taps go through the view model's selectOption, which also receives
                        // onSelect.
                        OptionTile(option, Modifier.weight(1f), { viewModel.selectOption(option, onSelect) })
                    }
                    // A lone option keeps only half of the row.
                    if (row.size == 1) {
                        Spacer(Modifier.weight(1f))
                    }
                }
            }
            else -> {
                // Any kind other than 0 to 3 ends up here, so an unexpected kind must still supply
                // ActionOption items or the cast fails.
                val option = items[index] as ActionOption
                val activity = callback as Activity
                val viewModel = state as LessonViewModel
                // The arguments are positional, so they must stay in OptionButton's parameter
                // order.
                OptionButton(
                    { viewModel.runOption(activity, option) },
                    Modifier.fillMaxWidth(),
                    false,
                    RoundedCornerShape(22.dp),
                    null,
                    null
                ) { Text(option.text, textAlign = TextAlign.Center) }
            }
        }
    }
}
