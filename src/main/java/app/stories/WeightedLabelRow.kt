/*
 * Draws a full-width radio row. Clicking it stores label as the choice for index in the shared
 * map. The row shows its selection from the selected flag the caller passes, not from the map.
 */
package app.stories

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun WeightedLabelRow(selected: Boolean, choice: MutableMap<Int, String>, index: Int, label: String) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(12.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        RadioButton(selected = selected, onClick = { choice[index] = label })
        // weight(1f) gives the label all the width left after the radio button and the 8dp
        // spacing.
        Text(text = label, modifier = Modifier.weight(1f))
    }
}
