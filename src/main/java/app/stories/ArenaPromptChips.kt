package app.stories

import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.alrerio.app.domain.ArenaPrompt

/**
 * The options of [prompt] as chips: a tap writes the option into [answer] while [result] is still
 * null (not yet checked), as the arena's option buttons do.
 */
@Suppress("UNCHECKED_CAST")
@Composable
internal fun ArenaPromptChips(prompt: ArenaPrompt, answer: MutableState<*>, result: MutableState<*>) {
    prompt.options.forEach { option ->
        FilterChip(
            selected = answer.value == option,
            onClick = { (answer as MutableState<Any?>).value = option },
            enabled = result.value == null,
            label = { Text(option) },
        )
    }
}
