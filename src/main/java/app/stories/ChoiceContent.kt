/*
 * Renders one selectable palette row: a radio button tied to a shared selected-name state, a
 * label, and a circle filled with the matching palette's primary color. Two private text buttons
 * only read a Boolean state to pick their label, and leave any change of that state to the
 * caller's onClick.
 */
package app.stories

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun ChoiceContent(
    name: String,
    selected: MutableState<String>,
) {
    OutlinedCard {
        Row(
            modifier = Modifier.padding(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Rows that share one `selected` state form a radio group: a click writes this row's
            // name, so every other row then compares unequal and shows as unselected.
            val isSelected = name == selected.value
            RadioButton(selected = isSelected, onClick = { selected.value = name })
            // Falls back to the raw name when no display name is known
            Text(
                PERSIAN_THEME_NAMES[name] ?: name,
                modifier = Modifier.weight(1f),
            )
            // Unlike the label above, this has no fallback: `first` throws when no entry in
            // palettes has this name.
            Spacer(
                Modifier
                    .size(24.dp)
                    .background(palettes.first { it.name == name }.primary, CircleShape),
            )
        }
    }
}

@Composable
private fun PauseButton(name: String, playing: MutableState<Boolean>, onClick: () -> Unit) {
    // Only reads `playing`; the label switches to the prefixed form only after onClick, or other
    // code, sets the state to true.
    TextButton(onClick = onClick) {
        Text(
            text = if (playing.value) "توقف · $name" else name,
        )
    }
}

@Composable
private fun ToggleButton(name: String, expanded: MutableState<Boolean>, onClick: () -> Unit) {
    // The prefix follows `expanded`, which this button never writes; onClick has to flip it for
    // the label to change.
    TextButton(onClick = onClick) {
        Text(
            text = (if (expanded.value) "بستن · " else "نمایش · ") + name,
        )
    }
}
