package app.stories

import android.os.SystemClock
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.alrerio.app.domain.PhoneAuth
import kotlinx.coroutines.delay

/**
 * Hosts PhoneAuthScreen: keeps the typed phone, code and invite, and ticks the code's expiry and
 * resend cooldown once a second. [isExistingAccount] links a phone to the signed-in account and
 * runs [onDone] once the profile has one. [invite] prefills the invite field (alrerio://invite).
 */
@Composable
fun PhoneAuthHost(
    state: UiState,
    viewModel: LessonViewModel,
    isExistingAccount: Boolean,
    onDone: (() -> Any?)?,
    onBack: (() -> Any?)?,
    invite: String = "",
) {
    val phoneInput = rememberSaveable { mutableStateOf("") }
    val codeInput = rememberSaveable { mutableStateOf("") }
    val inviteCode = rememberSaveable(invite) { mutableStateOf(invite) }
    val isTransfer = rememberSaveable { mutableStateOf(false) }
    val challenge = state.pendingPhone?.takeIf { it.link == isExistingAccount }
    val now = remember { mutableLongStateOf(SystemClock.elapsedRealtime()) }
    LaunchedEffect(challenge) {
        codeInput.value = ""
        while (challenge != null) {
            now.longValue = SystemClock.elapsedRealtime()
            delay(1000)
        }
    }
    val phone = state.profile?.phone
    LaunchedEffect(isExistingAccount, phone) {
        if (isExistingAccount && !phone.isNullOrBlank()) onDone?.invoke()
    }
    PhoneAuthScreen(
        isExistingAccount = isExistingAccount,
        uiState = state,
        viewModel = viewModel,
        isTransferState = isTransfer,
        challenge = challenge,
        secondsLeft = challenge?.let { PhoneAuth.remainingSeconds(it.expiresAt, now.longValue) } ?: 0L,
        codeInput = codeInput,
        clipboardManager = LocalClipboardManager.current,
        phoneInput = phoneInput,
        inviteCode = inviteCode,
        onBack = onBack?.let { back -> { back() } },
        resendSeconds = challenge?.let { PhoneAuth.remainingSeconds(it.resendAt, now.longValue) } ?: 0L,
    )
}

/**
 * The profile route: the account section (name, theme, XP, sign out), then the account's links
 * (Plus, invites, phone, privacy) and account deletion behind its warning.
 */
@Composable
fun ProfileRouteScreen(state: UiState, viewModel: LessonViewModel, navigate: (String) -> Unit) {
    val deleting = remember { mutableStateOf(false) }
    Column(Modifier.padding(bottom = 24.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Column(Modifier.weight(1f, fill = false)) { AccountSection(state, viewModel, navigate) }
        if (state.signedIn) {
            Column(Modifier.padding(horizontal = 20.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                OutlinedButton(onClick = { navigate("plus") }, modifier = Modifier.fillMaxWidth()) { Text("اشتراک پلاس") }
                OutlinedButton(onClick = { navigate("referral-contest") }, modifier = Modifier.fillMaxWidth()) { Text("دعوت دوستان") }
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

/** The privacy route: the policy's sections (ContentLambdas), one item each. */
@Composable
fun PrivacyScreen() {
    LazyColumn(
        contentPadding = PaddingValues(20.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        item { Text("حریم خصوصی", fontWeight = FontWeight.ExtraBold, style = MaterialTheme.typography.titleLarge) }
        item(content = ContentLambdas.accountPrivacyItem)
        item(content = ContentLambdas.learnerInfoPrivacyItem)
        item(content = ContentLambdas.progressPrivacyItem)
        item(content = ContentLambdas.chatPrivacyItem)
        item(content = ContentLambdas.paymentPrivacyItem)
        item(content = ContentLambdas.dataDeletionPrivacyItem)
    }
}

/**
 * The learner-details route (learner-edit): the form of ProfileEditorScreen, filled from the
 * learner's saved details. [editing] is false on first entry (required details); saving runs
 * [onProfile], leaving runs [onBack].
 */
@Composable
fun StudyRoadForm(state: UiState, viewModel: LessonViewModel, editing: Boolean, onBack: () -> Any?, onProfile: () -> Any?) {
    val learner = state.learner
    val key = state.profile?.id
    val firstName = rememberSaveable(key, learner) { mutableStateOf(learner?.firstName ?: state.profile?.name.orEmpty()) }
    val lastName = rememberSaveable(key, learner) { mutableStateOf(learner?.lastName.orEmpty()) }
    val age = rememberSaveable(key, learner) { mutableStateOf(learner?.age?.takeIf { it > 0 }?.toString().orEmpty()) }
    val language = rememberSaveable(key, learner) { mutableStateOf(learner?.language.orEmpty()) }
    val level = rememberSaveable(key, learner) { mutableStateOf(learner?.level.orEmpty()) }
    val goal = rememberSaveable(key, learner) { mutableStateOf(learner?.goal.orEmpty()) }
    val minutes = rememberSaveable(key, learner) { mutableStateOf((learner?.minutes ?: 0).toString()) }
    val consent = rememberSaveable(key) { mutableStateOf(learner != null) }
    ProfileEditorScreen(
        editing, state, firstName, lastName, age.value.trim().toIntOrNull() ?: 0, age, language, level, goal, minutes,
        viewModel, onSubmit = { onProfile() }, onDismiss = { onBack() }, consent,
    )
}

/** StudyRoadForm in the compiled form the router calls. */
fun StudyRoadScreen(state: UiState, viewModel: LessonViewModel, editing: Boolean, onBack: () -> Any?, onProfile: () -> Any?, composer: androidx.compose.runtime.Composer, changed: Int) =
    InfoCards.studyRoadScreen(state, viewModel, editing, onBack, onProfile, composer, changed)
