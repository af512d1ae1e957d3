/*
 * Ordered option tables map stored keys to the labels shown to the user, and SelectField turns any
 * one of them into a labelled dropdown. The button shows the label for the current key, and the
 * menu lists every entry in the table's insertion order. Choosing an entry passes its key, not its
 * label, to onSelect and closes the menu. Each table starts with an unset entry, so the first menu
 * item clears the choice.
 */
@file:JvmName("NoteEditorScreens")

package app.stories

import app.lesson.ui.ActionCard
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@JvmField val languageOptions = linkedMapOf(
    "" to "انتخاب نشده", "en" to "انگلیسی", "ar" to "عربی", "tr" to "ترکی استانبولی",
    "fr" to "فرانسوی", "es" to "اسپانیایی", "de" to "آلمانی",
)
val levelOptions = linkedMapOf(
    "" to "انتخاب نشده", "unknown" to "نمی\u200cدانم", "A1" to "A1", "A2" to "A2", "B1" to "B1",
    "B2" to "B2", "C1" to "C1", "C2" to "C2",
)
val topicOptions = linkedMapOf(
    "" to "انتخاب نشده", "conversation" to "مکالمه روزمره", "study" to "درس و تحصیل",
    "work" to "کار و حرفه", "travel" to "سفر و مهاجرت", "interest" to "علاقه شخصی",
    "exam" to "آزمون زبان",
)
/**
 * Keys are minute counts kept as strings, so "0" rather than an empty key marks the unset choice
 * here.
 */
val durationOptions = linkedMapOf(
    "0" to "انتخاب نشده", "5" to "۵ دقیقه", "10" to "۱۰ دقیقه", "15" to "۱۵ دقیقه",
    "20" to "۲۰ دقیقه", "30" to "۳۰ دقیقه", "60" to "۶۰ دقیقه",
)

/**
 * If selected is not a key of options, the button shows an empty label instead of failing.
 */
@Composable fun SelectField(label: String, options: LinkedHashMap<String, String>, selected: String, onSelect: (String) -> Unit, enabled: Boolean) {
    // Plain remember rather than rememberSaveable, so an open menu closes again after
    // configuration changes.
    var open by remember { mutableStateOf(false) }
    Column(Modifier.fillMaxWidth()) {
        Text(label, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.labelMedium)
        Box(Modifier.fillMaxWidth()) {
            OutlinedButton(onClick = { open = true }, modifier = Modifier.fillMaxWidth(), enabled = enabled) {
                Text(options[selected] ?: "")
            }
            // Dismissing by tapping outside closes the menu without calling onSelect, so the
            // selection stays unchanged.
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
