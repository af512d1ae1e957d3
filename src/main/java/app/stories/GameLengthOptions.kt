package app.stories

import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState

/** The game lengths of StudyScreens.levelPicker as chips; the chosen one is written to [length]. */
@Composable
internal fun GameLengthOptions(length: MutableIntState) {
    StudyScreens.gameLengths.forEach { (value, label) ->
        FilterChip(selected = length.intValue == value, onClick = { length.intValue = value }, label = { Text("$value · $label") })
    }
}
