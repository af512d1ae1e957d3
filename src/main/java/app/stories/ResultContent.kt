/*
 * Adds one header card to a lazy list, so it must be called from a LazyColumn's content block. The
 * card shows the app logo and title, a delete button that appears once chat turns exist, one
 * status line chosen from the UI state, session option chips, and starter suggestions. It reads
 * state and only writes the MutableState flags and input passed in. Opening menus and dialogs and
 * filling the input are left to whatever code observes those states.
 */
package app.stories

import app.lesson.ui.AppLogo
import app.lesson.ui.GlassCard
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CloudDone
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

@OptIn(ExperimentalLayoutApi::class)
fun LazyListScope.ResultContent(
    state: UiState,
    viewModel: LessonViewModel,
    clearDialogOpen: MutableState<Boolean>,
    settings: ChatSettings,
    modeMenuExpanded: MutableState<Boolean>,
    languageName: String,
    languageMenuExpanded: MutableState<Boolean>,
    levelName: String,
    levelMenuExpanded: MutableState<Boolean>,
    input: MutableState<String>,
) {
    item {
        GlassCard(Modifier.fillMaxWidth()) {
            Column(
                modifier = Modifier.fillMaxWidth().padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    AppLogo(Modifier.size(52.dp))
                    Column(modifier = Modifier.weight(1f)) {
                        Text(
                            "نمونا ۲.۰",
                            fontWeight = FontWeight.Bold,
                            style = MaterialTheme.typography.titleLarge,
                        )
                        Text("همراه تمرین زبان", style = MaterialTheme.typography.bodyMedium)
                    }
                    if (state.chatTurns.isNotEmpty()) {
                        // A click only raises the dialog flag; this item does not clear any turns
                        // itself.
                        IconButton(
                            onClick = { clearDialogOpen.value = true },
                            enabled = !state.chatSending,
                        ) {
                            Icon(Icons.Filled.Delete, contentDescription = null)
                        }
                    }
                }
                when {
                    // The first matching branch wins. While history is still loading, the loading
                    // text shows even if needsLogin is true, and the login button appears only
                    // after chatReady. When the chat is ready, login is not needed and the bot is
                    // offline, no status line is shown.
                    !state.chatReady -> {
                        Text("در حال خواندن تاریخچه…")
                    }
                    state.needsLogin -> {
                        Button(onClick = viewModel::openLogin) {
                            Text("ورود")
                        }
                    }
                    // botOnline is checked only after both branches above fail. The status text
                    // says the last reply came from the server.
                    state.botOnline -> {
                        StatusLine("آخرین پاسخ از سرور دریافت شد", Icons.Filled.CloudDone)
                    }
                }
                // This depends only on needsLogin, not chatReady, so the chips and notice show
                // while history is still loading.
                if (!state.needsLogin) {
                    FlowRow(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                        // The three expanded flags come from the caller, so each chip's menu open
                        // state lives outside this item and is kept across recompositions.
                        SessionOptionChips(
                            settings,
                            modeMenuExpanded,
                            languageName,
                            languageMenuExpanded,
                            levelName,
                            levelMenuExpanded,
                        )
                    }
                    Text(
                        text = "حالت، زبان و سطح انتخابی همراه پیام به سرور نمونا فرستاده می\u200cشوند.",
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
                // The notice about sending text to the server and the starters appear only before
                // the first turn and only when login is not needed. After one turn is added, both
                // disappear.
                if (state.chatTurns.isEmpty() && !state.needsLogin) {
                    Text(
                        text = "با ارسال پیام، متن گفت\u200cوگو برای دریافت پاسخ به سرور نمونا فرستاده می\u200cشود.",
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodySmall,
                    )
                    FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        // Gets the same input state that the caller owns, so the suggestions work
                        // on the caller's text field state.
                        StarterSuggestions(input)
                    }
                }
            }
        }
    }
}
