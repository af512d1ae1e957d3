/*
 * Builds the tutor chat screen. Keyed effects load the history and, for a lesson, its title.
 * Saveable state holds the session chips and the draft input. A lazy list shows the settings items
 * from ResultContent, the lesson title, any notice, the turns, a progress bar while a reply is
 * pending, and the last error. Sending builds a context from the lesson title and
 * ChatSettings.describe() and passes it to vm.sendChatMessage. A confirm dialog guards
 * vm.clearChat().
 */
package app.stories

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope

/**
 * The tutor chat (routes "bot" and "bot/lesson/{id}"): the header with the session chips, the
 * conversation, the reply being awaited, the last error with a retry, and the input. The history
 * is loaded once per profile (loadScreen "bot"); a lesson adds its title to the context sent.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun ChatScreen(state: UiState, vm: LessonViewModel, lessonId: String?) {
    // The effect restarts only when the profile id changes; a new lessonId under the same profile
    // keeps the running block, which is chosen at its start.
    LaunchedEffect(
        state.profile?.id,
        block = (if (lessonId == null) BotInitCoroutine(vm, null) else BotSyncCoroutine(vm, null)) as suspend CoroutineScope.() -> Unit,
    )
    // Keyed on lessonId, so switching lessons resets the title to null instead of showing the
    // previous lesson's title.
    val lessonTitle = remember(lessonId) { mutableStateOf<String?>(null) }
    if (lessonId != null) {
        // When findContent returns null, the lesson id itself stands in as the title.
        LaunchedEffect(lessonId) { lessonTitle.value = vm.repository.findContent(lessonId)?.title ?: lessonId }
    }
    // Initial values apply only on first creation. A learner language that is not a key of
    // languageNames falls back to "en", and a level outside levelCodes falls back to "A1" (for
    // example "Z9" gives "A1").
    val settings = ChatSettings(
        rememberSaveable { mutableStateOf("conversation") },
        rememberSaveable { mutableStateOf(state.learner?.language?.takeIf { it in languageNames } ?: "en") },
        rememberSaveable { mutableStateOf(state.learner?.level?.takeIf { it in levelCodes } ?: "A1") },
    )
    // Plain remember, not rememberSaveable: the dialog and the three menus come back closed after
    // recreation, while the draft input survives.
    val clearDialogOpen = remember { mutableStateOf(false) }
    val modeMenu = remember { mutableStateOf(false) }
    val languageMenu = remember { mutableStateOf(false) }
    val levelMenu = remember { mutableStateOf(false) }
    val input = rememberSaveable { mutableStateOf("") }
    val listState = rememberLazyListState()
    val turns = state.chatTurns
    // The newest turn stays in view as replies arrive.
    LaunchedEffect(turns.size, state.chatSending) {
        // The target index turns.size counts every list item, including those added ahead of the
        // turns. The scroll runs again whenever the turn count or chatSending changes.
        if (turns.isNotEmpty()) listState.animateScrollToItem(turns.size)
    }
    Column(Modifier.fillMaxSize()) {
        // weight(1f) gives the list the height left over by the input row, which keeps the input
        // row pinned to the bottom.
        LazyColumn(
            modifier = Modifier.weight(1f).fillMaxWidth(),
            state = listState,
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            // The language chip gets the display name from languageNames, or the raw code when the
            // code has no entry.
            ResultContent(
                state, vm, clearDialogOpen, settings, modeMenu,
                languageNames[settings.language.value] ?: settings.language.value, languageMenu,
                settings.level.value, levelMenu, input,
            )
            lessonTitle.value?.let { title -> item { Text("درس: $title", style = MaterialTheme.typography.labelLarge) } }
            state.chatNotice?.let { notice -> item { Text(notice, color = MaterialTheme.colorScheme.onSurfaceVariant) } }
            // Each row builds a ConversationItem of kind 0 over the whole turn list and invokes it
            // with the row's index.
            items(turns.size) { index -> ConversationItem(0, turns)(this, index) }
            if (state.chatSending) {
                item { LinearProgressIndicator(Modifier.fillMaxWidth()) }
            }
            state.chatError?.let { error ->
                item {
                    Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
                        Text(error, color = MaterialTheme.colorScheme.error)
                        // The retry sends the last user turn again.
                        turns.lastOrNull { it.role == "user" }?.let { last ->
                            TextButton(onClick = { vm.sendChatMessage(last.content, null) }, enabled = !state.chatSending) { Text("تلاش دوباره") }
                        }
                    }
                }
            }
        }
        // The input row is hidden while login is needed, so no message can be sent then.
        if (!state.needsLogin) {
            Row(
                Modifier.fillMaxWidth().padding(12.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                OutlinedTextField(
                    value = input.value,
                    onValueChange = { input.value = it },
                    modifier = Modifier.weight(1f),
                    placeholder = { Text("پیامت را بنویس…") },
                )
                // listOfNotNull drops the lesson line when there is no title. The text is trimmed
                // before sending, and the input is cleared at once, whatever the send's outcome.
                // The enabled check rejects whitespace-only input and blocks a second send while a
                // reply is pending.
                Button(
                    onClick = {
                        val context = listOfNotNull(lessonTitle.value?.let { "درس: $it" }, settings.describe()).joinToString("\n")
                        vm.sendChatMessage(input.value.trim(), context)
                        input.value = ""
                    },
                    enabled = input.value.isNotBlank() && !state.chatSending,
                ) { Text("ارسال") }
            }
        }
    }
    if (clearDialogOpen.value) {
        // The dialog sits outside the column, over the whole screen. Confirming closes it first
        // and then calls vm.clearChat().
        AlertDialog(
            onDismissRequest = { clearDialogOpen.value = false },
            title = { Text("پاک کردن گفت\u200cوگو") },
            text = { Text("همه\u0654 پیام\u200cهای این گفت\u200cوگو از این دستگاه پاک می\u200cشوند.") },
            confirmButton = { TextButton(onClick = { clearDialogOpen.value = false; vm.clearChat() }) { Text("پاک کن") } },
            dismissButton = { TextButton(onClick = { clearDialogOpen.value = false }) { Text("انصراف") } },
        )
    }
}
