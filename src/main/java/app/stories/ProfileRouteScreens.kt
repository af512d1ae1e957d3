/*
 * Draws the profile route as one column: AccountSection on top, then, only when the state is
 * signed in, buttons that pass route names to navigate and a delete button. The delete button only
 * sets a remembered flag. The confirmation dialog is drawn outside the column whenever that flag
 * is true, and only its confirm button calls viewModel.deleteAccount.
 */
package app.stories

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The profile route: the account section (name, theme, XP, sign out), then the account's links
 * (Plus, invites, phone, privacy) and account deletion behind its warning.
 */
@Composable
fun ProfileRouteScreen(state: UiState, viewModel: LessonViewModel, navigate: (String) -> Unit) {
    // Plain remember, not rememberSaveable, so an open dialog is closed again when the activity is
    // recreated.
    val deleting = remember { mutableStateOf(false) }
    Column(Modifier.padding(bottom = 24.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // With fill = false the account section can stay smaller than its weighted share instead
        // of being stretched to fill it.
        Column(Modifier.weight(1f, fill = false)) { AccountSection(state, viewModel, navigate) }
        if (state.signedIn) {
            Column(Modifier.padding(horizontal = 20.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                OutlinedButton(onClick = { navigate("plus") }, modifier = Modifier.fillMaxWidth()) { Text("اشتراک پلاس") }
                OutlinedButton(onClick = { navigate("referral-contest") }, modifier = Modifier.fillMaxWidth()) { Text("دعوت دوستان") }
                // The phone link is offered when there is no profile or when its phone is null or
                // blank.
                if (state.profile?.phone.isNullOrBlank()) {
                    OutlinedButton(onClick = { navigate("profile/phone") }, modifier = Modifier.fillMaxWidth()) { Text("اتصال شماره موبایل") }
                }
                OutlinedButton(onClick = { navigate("privacy") }, modifier = Modifier.fillMaxWidth()) { Text("حریم خصوصی") }
                TextButton(onClick = { deleting.value = true }, modifier = Modifier.fillMaxWidth()) {
                    Text("حذف حساب و داده\u200cها", color = MaterialTheme.colorScheme.error)
                }
            }
        }
    }
    // Confirm, dismiss and an outside tap all clear the flag; confirm clears it before
    // deleteAccount is called, so the dialog is gone whatever that call does.
    if (deleting.value) {
        AlertDialog(
            onDismissRequest = { deleting.value = false },
            confirmButton = {
                TextButton(onClick = {
                    deleting.value = false
                    viewModel.deleteAccount()
                }) { Text("حذف", color = MaterialTheme.colorScheme.error) }
            },
            dismissButton = { TextButton(onClick = { deleting.value = false }) { Text("انصراف") } },
            title = DeleteAccountTitle,
            text = DeleteAccountWarning,
        )
    }
}
