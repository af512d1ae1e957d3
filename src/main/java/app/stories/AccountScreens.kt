package app.stories

import android.os.SystemClock
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalClipboardManager
import com.alrerio.app.domain.PhoneAuth
import kotlinx.coroutines.delay

/**
 * Hosts PhoneAuthScreen: keeps the typed phone, code and invite, and ticks the code's expiry and
 * resend cooldown once a second. [isExistingAccount] links a phone to the signed-in account (the
 * phone route leaves once the profile has one: PhoneCheckCoroutine); [onBack] shows the back
 * button. [invite] prefills the invite field (alrerio://invite).
 */
@Composable
fun PhoneAuthHost(
    state: UiState,
    viewModel: LessonViewModel,
    isExistingAccount: Boolean,
    onBack: (() -> Any?)?,
    invite: String = "",
) {
    val phoneInput = rememberSaveable { mutableStateOf("") }
    val codeInput = rememberSaveable { mutableStateOf("") }
    val inviteCode = rememberSaveable(invite) { mutableStateOf(invite) }
    val isTransfer = rememberSaveable { mutableStateOf(false) }
    val challenge = state.pendingPhone?.takeIf { it.link == isExistingAccount }
    val now = remember { mutableLongStateOf(SystemClock.elapsedRealtime()) }
    val codeChallenge = remember { mutableStateOf(challenge) }
    LaunchedEffect(challenge) {
        if (codeChallenge.value != challenge) {
            codeChallenge.value = challenge
            codeInput.value = ""
        }
        while (challenge != null) {
            now.longValue = SystemClock.elapsedRealtime()
            delay(1000)
        }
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
    StudyRoadScreens.studyRoadScreen(state, viewModel, editing, onBack, onProfile, composer, changed)
