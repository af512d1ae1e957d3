/*
 * Shows one filter chip per language returned by getUltimateLanguages and marks as selected the
 * chip whose code equals languageCode. Kind 0 emits bare chips into whatever layout the caller
 * provides. Any other kind wraps them in a FlowRow by invoking a kind-0 instance.
 */
package app.stories

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import com.alrerio.app.domain.UltimateLearningKt.getUltimateLanguages

class LanguageSelector(
    private val languageCode: String,
    private val selectedState: MutableState<String>,
    private val onSelect: MutableState<() -> Unit>,
    private val kind: Int,
) {
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    operator fun invoke(scope: Any) {
        when (kind) {
            0 -> {
            // The highlight follows the languageCode argument, not selectedState, so it changes
            // only when the caller recomposes with a new code.
            getUltimateLanguages().forEach { (code, label) ->
            FilterChip(
                selected = languageCode == code,
                onClick = remember(selectedState, code, onSelect) {
                    {
                        // The code is written before the callback runs, so the callback already
                        // sees the new value in selectedState; onSelect.value is read at click
                        // time, so replacing it takes effect without re-remembering.
                        selectedState.value = code
                        onSelect.value()
                    }
                },
                label = { Text(label) },
            )
            }
            }
            else -> {
            FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                LanguageSelector(languageCode, selectedState, onSelect, 0)(this)
            }
            }
            }
    }
}
