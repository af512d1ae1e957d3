package app.stories

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.AssistChip
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SuggestionChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import com.alrerio.app.domain.ChatTurn

/** The tutor session options shown as chips: mode, language code and level. */
class ChatSettings(
    val mode: MutableState<String>,
    val language: MutableState<String>,
    val level: MutableState<String>,
) {
    /** The line sent ahead of each message, so the tutor answers in the chosen mode, language and level. */
    fun describe(): String =
        "حالت: ${chatModes[mode.value] ?: mode.value} · زبان: ${languageNames[language.value] ?: language.value} · سطح: ${level.value}"
}

/** Tutor modes, in chip order. */
val chatModes: LinkedHashMap<String, String> = linkedMapOf(
    "conversation" to "گفت\u200cوگو",
    "grammar" to "گرامر",
    "vocabulary" to "واژگان",
    "correction" to "اصلاح متن",
)

/** One chip per option; a chip opens its menu, and picking an item closes it. */
@Composable
fun SessionOptionChips(
    settings: ChatSettings,
    modeMenuExpanded: MutableState<Boolean>,
    languageName: String,
    languageMenuExpanded: MutableState<Boolean>,
    levelName: String,
    levelMenuExpanded: MutableState<Boolean>,
) {
    OptionChip(chatModes[settings.mode.value] ?: settings.mode.value, modeMenuExpanded, chatModes, settings.mode)
    OptionChip(languageName, languageMenuExpanded, languageNames, settings.language)
    OptionChip(levelName, levelMenuExpanded, levelCodes.associateWith { it }, settings.level)
}

@Composable
private fun OptionChip(label: String, expanded: MutableState<Boolean>, options: Map<String, String>, selected: MutableState<String>) {
    Box {
        AssistChip(onClick = { expanded.value = true }, label = { Text(label) })
        DropdownMenu(expanded = expanded.value, onDismissRequest = { expanded.value = false }) {
            options.forEach { (code, name) ->
                DropdownMenuItem(text = { Text(name) }, onClick = {
                    selected.value = code
                    expanded.value = false
                })
            }
        }
    }
}

/** Starter lines for an empty conversation; a tap puts the line in the input, it sends nothing. */
@Composable
fun StarterSuggestions(input: MutableState<String>) {
    listOf(
        "سلام! بیا یک گفت\u200cوگوی کوتاه تمرین کنیم.",
        "این جمله را برایم اصلاح کن:",
        "پنج واژه\u0654 پرکاربرد امروز را یادم بده.",
    ).forEach { line ->
        SuggestionChip(onClick = { input.value = line }, label = { Text(line) })
    }
}

@Composable
fun StatusLine(text: String, icon: ImageVector) {
    Row(horizontalArrangement = Arrangement.spacedBy(6.dp), verticalAlignment = Alignment.CenterVertically) {
        Icon(icon, contentDescription = null, modifier = Modifier.size(16.dp), tint = MaterialTheme.colorScheme.secondary)
        Text(text, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
    }
}

@Composable
fun ChatTurnBody(turn: ChatTurn) {
    Text(turn.content, modifier = Modifier.padding(12.dp))
}

/** One level of a placement result (ConversationItem kind 1): the level, the score and whether it passed. */
@Composable
fun ActionCard(band: com.alrerio.app.domain.PlacementBand) {
    Row(horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(band.level, fontWeight = androidx.compose.ui.text.font.FontWeight.Bold)
        Text("${band.correct} پاسخ درست از ${band.total}", modifier = Modifier.weight(1f), style = MaterialTheme.typography.bodySmall)
        Text(if (band.passed) "عبور" else "نیاز به تمرین", color = if (band.passed) MaterialTheme.colorScheme.secondary else MaterialTheme.colorScheme.onSurfaceVariant)
    }
}
