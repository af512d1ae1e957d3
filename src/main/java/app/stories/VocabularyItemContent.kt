/*
 * Renders one of two lazy-list items, chosen by kind. Kind 0 draws a header row with a title, a
 * subtitle and an add button. Any other kind draws a horizontally scrolling row of three chips for
 * the word, phrase and grammar entry types. The three MutableState holders are only passed on to
 * NewEntryAction for the button and SelectEntryTypeAction for each chip, so all the click actions
 * work on the same state.
 */
package app.stories

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.AssistChip
import androidx.compose.material3.FilledTonalIconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

internal class VocabularyItemContent(
    private val onNotebook: MutableState<*>,
    private val onAddClick: MutableState<*>,
    private val onOpen: MutableState<*>,
    private val kind: Int
) {

    /**
     * Must run inside composition. Kind is fixed per instance, so every recomposition redraws the
     * same layout.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        when (kind) {
            // Header: title, subtitle and an add button
            0 -> Row(
                Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) gives the text column all the width left over after the button, so a
                // long subtitle wraps instead of pushing the button out of the row.
                Column(Modifier.weight(1f)) {
                    Text(
                        "LUMA Notebook",
                        fontWeight = FontWeight.ExtraBold,
                        style = MaterialTheme.typography.headlineSmall
                    )
                    Text(
                        "دفتر شخصی برای چیزهایی که ارزش برگشتن دارند",
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodySmall
                    )
                }
                // remember keeps one action instance across recompositions, so the button gets a
                // stable onClick that holds the state objects captured at first composition.
                val onClick = remember { NewEntryAction(onNotebook, onAddClick, onOpen) }
                FilledTonalIconButton(onClick = onClick) {
                    Icon(Icons.Default.Add, contentDescription = null)
                }
            }

            // Scrollable row of chips, one per entry type
            else -> Row(
                Modifier.horizontalScroll(rememberScrollState()),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // Each pair holds an entry type key and its label; the key goes to the action and
                // the label to the chip.
                for ((type, label) in listOf(
                    "word" to "واژه جدید",
                    "phrase" to "جمله کاربردی",
                    "grammar" to "نکته گرامری"
                )) {
                    // Keyed by type, so each chip keeps its own action and that action is rebuilt
                    // only if the type changes; 0 is passed as the action's last argument.
                    val onClick = remember(type) { SelectEntryTypeAction(type, onNotebook, onAddClick, onOpen, 0) }
                    // Chips sit 8 dp apart, and the row scrolls sideways when the three chips do
                    // not fit the available width.
                    AssistChip(
                        onClick = onClick,
                        label = { Text(label) },
                        leadingIcon = { Icon(Icons.Default.Add, contentDescription = null) }
                    )
                }
            }
        }
    }

}
