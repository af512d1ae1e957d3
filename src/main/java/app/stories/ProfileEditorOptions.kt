package app.stories

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier

// The learner form's choices (ProfileEditorScreen). NoteEditorScreens.kt holds the same maps and
// menu (languageOptions ..., SelectField) but stays out of the build; these are the built copy.

/** Keys are the stored values; the empty key means nothing is chosen; insertion order is the menu's. */
val LanguageOptions = linkedMapOf(
    "" to "انتخاب نشده", "en" to "انگلیسی", "ar" to "عربی", "tr" to "ترکی استانبولی",
    "fr" to "فرانسوی", "es" to "اسپانیایی", "de" to "آلمانی",
)
val LevelOptions = linkedMapOf(
    "" to "انتخاب نشده", "unknown" to "نمی\u200cدانم", "A1" to "A1", "A2" to "A2", "B1" to "B1",
    "B2" to "B2", "C1" to "C1", "C2" to "C2",
)
val GoalOptions = linkedMapOf(
    "" to "انتخاب نشده", "conversation" to "مکالمه روزمره", "study" to "درس و تحصیل",
    "work" to "کار و حرفه", "travel" to "سفر و مهاجرت", "interest" to "علاقه شخصی",
    "exam" to "آزمون زبان",
)
/** Minutes as text, so they match the form's text state; "0" is unset. */
val DailyTimeOptions = linkedMapOf(
    "0" to "انتخاب نشده", "5" to "۵ دقیقه", "10" to "۱۰ دقیقه", "15" to "۱۵ دقیقه",
    "20" to "۲۰ دقیقه", "30" to "۳۰ دقیقه", "60" to "۶۰ دقیقه",
)

/** A labelled button that opens a menu of [options] anchored to it. */
@Composable
fun OptionDropdown(label: String, options: LinkedHashMap<String, String>, selected: String, onSelect: (String) -> Unit, enabled: Boolean) {
    var open by remember { mutableStateOf(false) }
    Column(Modifier.fillMaxWidth()) {
        Text(label, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.labelMedium)
        Box(Modifier.fillMaxWidth()) {
            OutlinedButton(onClick = { open = true }, modifier = Modifier.fillMaxWidth(), enabled = enabled) {
                Text(options[selected] ?: "")
            }
            DropdownMenu(expanded = open, onDismissRequest = { open = false }) {
                options.forEach { (key, title) ->
                    DropdownMenuItem(text = { Text(title) }, onClick = {
                        onSelect(key)
                        open = false
                    })
                }
            }
        }
    }
}
