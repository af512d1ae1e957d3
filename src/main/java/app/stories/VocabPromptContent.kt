/*
 * Draws one of two Compose layouts, and which secondary constructor built the instance decides
 * which. The private constructor keeps every argument in shared untyped slots, and `invoke` casts
 * them back by `kind`, so what a slot means depends on the constructor that filled it. Kind 0 is a
 * note editor: each field, chip and switch writes straight into the caller's MutableState, so the
 * caller always reads the latest edit. Kind 1 draws an arena prompt header and hands its two
 * states, uncast, to `ArenaPromptChips` inside a wrapping row.
 */
package app.stories

import app.ui.ArenaPromptContent
import com.alrerio.app.domain.ArenaPrompt
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

// kind 0 draws the note editor, kind 1 the arena prompt header and its options.
internal class VocabPromptContent private constructor(
    private val kind: Int,
    private val firstState: MutableState<*>,
    private val secondState: MutableState<*>,
    private val titleOrCategory: Any?,
    private val iconOrLanguage: Any?,
    private val promptOrPinned: Any?,
) {

    /**
     * Builds kind 0, which stores the category, language and pinned states in the slots whose
     * names begin with title, icon and prompt.
     */
    constructor(
        titleState: MutableState<String>,
        bodyState: MutableState<String>,
        categoryState: MutableState<String>,
        languageState: MutableState<String>,
        pinnedState: MutableState<Boolean>,
    ) : this(0, titleState, bodyState, categoryState, languageState, pinnedState)

    /**
     * Builds kind 1; `firstState` and `secondState` stay untyped here and are passed through
     * unchanged to the chips.
     */
    constructor(
        title: String,
        icon: T0.m_2,
        arenaPrompt: ArenaPrompt,
        firstState: MutableState<*>,
        secondState: MutableState<*>,
    ) : this(1, firstState, secondState, title, icon, arenaPrompt)

    /**
     * FlowRow needs the layout opt-in, and the Material 3 opt-in permits components marked
     * experimental.
     */
    @OptIn(ExperimentalMaterial3Api::class, ExperimentalLayoutApi::class)
    @Composable
    operator fun invoke() {
        // Any kind other than 0 draws the arena layout.
        when (kind) {
            0 -> {
                // Generic types are erased, so these casts check only that each slot is a
                // MutableState; a wrong element type fails later, when a value is read.
                @Suppress("UNCHECKED_CAST")
                val titleState = firstState as MutableState<String>
                @Suppress("UNCHECKED_CAST")
                val bodyState = secondState as MutableState<String>
                @Suppress("UNCHECKED_CAST")
                val categoryState = titleOrCategory as MutableState<String>
                @Suppress("UNCHECKED_CAST")
                val languageState = iconOrLanguage as MutableState<String>
                @Suppress("UNCHECKED_CAST")
                val flagState = promptOrPinned as MutableState<Boolean>
                // Vertical scrolling keeps the switch at the bottom reachable when the five-line
                // body and chip rows are taller than the available space.
                Column(
                    modifier = Modifier.verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                ) {
                    // Single-line field; each keystroke replaces `titleState.value`.
                    TextField(
                        value = titleState.value,
                        onValueChange = { titleState.value = it },
                        label = { Text("عنوان") },
                        modifier = Modifier.fillMaxWidth(),
                        singleLine = true,
                    )
                    // `minLines = 5` sets only the starting height; the field still grows with
                    // longer text.
                    TextField(
                        value = bodyState.value,
                        onValueChange = { bodyState.value = it },
                        label = { Text("متن") },
                        modifier = Modifier.fillMaxWidth(),
                        minLines = 5,
                    )
                    Text(
                        "نوع یادداشت",
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.labelMedium,
                    )
                    // Each pair is a stored key and its shown label; the state holds the key, such
                    // as "grammar", never the label.
                    val categories = listOf(
                        "general" to "عمومی",
                        "word" to "واژه",
                        "phrase" to "عبارت",
                        "grammar" to "گرامر",
                        "idea" to "ایده",
                        "mistake" to "اشتباه",
                    )
                    // Each chip row remembers its own scroll state, so scrolling one row does not
                    // move the other.
                    Row(
                        modifier = Modifier.horizontalScroll(rememberScrollState()),
                        horizontalArrangement = Arrangement.spacedBy(6.dp),
                    ) {
                        // A chip counts as selected only when the state equals its key exactly, so
                        // a state value missing from the list leaves every chip in the row
                        // unselected.
                        categories.forEach { (value, label) ->
                            FilterChip(
                                selected = (categoryState.value == value),
                                onClick = { categoryState.value = value },
                                label = { Text(label) },
                            )
                        }
                    }
                    Text(
                        "زبان",
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.labelMedium,
                    )
                    // "all" is one more key like the others, stored as is when chosen.
                    val languages = listOf(
                        "all" to "همه",
                        "en" to "انگلیسی",
                        "tr" to "ترکی",
                        "ar" to "عربی",
                        "fr" to "فرانسوی",
                        "es" to "اسپانیایی",
                        "de" to "آلمانی",
                    )
                    Row(
                        modifier = Modifier.horizontalScroll(rememberScrollState()),
                        horizontalArrangement = Arrangement.spacedBy(6.dp),
                    ) {
                        // Choosing a chip replaces the language key; tapping the chip that is
                        // already selected writes the same key again and does not clear it.
                        languages.forEach { (value, label) ->
                            FilterChip(
                                selected = (languageState.value == value),
                                onClick = { languageState.value = value },
                                label = { Text(label) },
                            )
                        }
                    }
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // Toggling writes the new value into the pinned state at once, with no
                        // confirm step.
                        Switch(
                            checked = flagState.value,
                            onCheckedChange = { flagState.value = it },
                        )
                        Text("بالای دفتر پین شود")
                    }
                }
            }
            else -> {
                // Casts the title to String and the icon to `T0.m_2`, which are the types that the
                // kind 1 constructor requires.
                ArenaPromptContent(titleOrCategory as String, iconOrLanguage as T0.m_2)
                // FlowRow wraps the chips onto further lines when they do not fit in one row, with
                // 7.dp between chips.
                FlowRow(horizontalArrangement = Arrangement.spacedBy(7.dp)) {
                    ArenaPromptChips(promptOrPinned as ArenaPrompt, firstState, secondState)
                }
            }
        }
    }
}
