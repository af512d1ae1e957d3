/*
 * Draws the phone sign-in screen: a header card, then either the email-based account transfer flow
 * or a two-stage phone flow chosen by whether `challenge` is null. In the first stage the user
 * types a number and requests a code. In the second stage they enter the code against an expiry
 * countdown, then verify, resend or change the number. All text inputs and the transfer flag are
 * `MutableState` holders owned by the caller, and this screen writes to them directly.
 * `uiState.busy` disables every button and shows a progress bar, and `uiState.message` is printed
 * at the bottom.
 */
package app.stories

import app.lesson.ui.GlassCard
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import bidi.DirectionalText
import com.alrerio.app.R
import com.alrerio.app.domain.PhoneAuth
import email.EmailAuthScreen

@Composable
fun PhoneAuthScreen(
    isExistingAccount: Boolean,
    uiState: UiState,
    viewModel: LessonViewModel,
    isTransferState: MutableState<Boolean>,
    challenge: PendingPhone?,
    secondsLeft: Long,
    codeInput: MutableState<String>,
    clipboardManager: ClipboardManager,
    phoneInput: MutableState<String>,
    inviteCode: MutableState<String>,
    onBack: (() -> Unit)?,
    resendSeconds: Long,
) {
    Column(
        modifier = Modifier.imePadding().verticalScroll(rememberScrollState()).padding(20.dp),
        verticalArrangement = Arrangement.spacedBy(14.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // Headline and body follow a fixed precedence: the existing-account wording wins, then the
        // transfer wording, then plain phone sign-in.
        GlassCard(
            title = "ALRERIO",
            headline = if (isExistingAccount) "اتصال شماره به حساب" else if (isTransferState.value) "انتقال حساب قبلی" else "ورود با شماره\u0654 موبایل",
            body = if (isExistingAccount) "شماره\u200cات را تأیید کن تا دفعه\u0654 بعد با همین شماره وارد حساب قبلی شوی." else if (isTransferState.value) "برای انتقال پیشرفت و اشتراک، ابتدا هویت حساب ایمیلی قبلی را تأیید کن." else "کد ورود به شماره\u0654 موبایل ایران پیامک می\u200cشود.",
            mascotRes = R.drawable.alrerio_passport_chat,
        )

        // The transfer branch opens only for new accounts, so a stale `isTransferState` of true is
        // ignored when `isExistingAccount` is set and the phone flow shows instead.
        if (isTransferState.value && !isExistingAccount) {
            EmailAuthScreen(uiState.busy, viewModel)
            // The message is cleared before the flag is dropped, so an error left by the email
            // flow does not stay on the phone form.
            TextButton(
                onClick = {
                    viewModel.clearMessage()
                    isTransferState.value = false
                },
                enabled = !uiState.busy,
            ) { Text("بازگشت به ورود با شماره") }
        } else {
            // Phone numbers, codes and invite codes are entered left-to-right inside the RTL layout.
            if (challenge == null) {
                // First stage: with no pending challenge, only the phone number field is shown.
                CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                    TextFieldLambda(uiState, phoneInput, 0).g(L.o_2.of(currentComposer), 0)
                }
            } else {
                // Second stage: the number shown comes from the challenge, not from `phoneInput`,
                // so later edits to the input do not change it.
                DirectionalText(challenge.phone, LayoutDirection.Ltr)
                // `secondsLeft` is split by Long integer division, so 125 gives 125/60 = 2 and
                // 125%60 = 5, padded to "05", which reads "2:05".
                val expiryText = if (secondsLeft > 0L) {
                    "اعتبار کد: " + secondsLeft / 60 + ":" + (secondsLeft % 60).toString().padStart(2, '0')
                } else {
                    "اعتبار کد به پایان رسیده؛ ارسال مجدد را بزنید."
                }
                // The colour uses the same `secondsLeft > 0` threshold as the text, so both switch
                // to the expired state together at zero.
                val expiryColor = if (secondsLeft > 0L) {
                    MaterialTheme.colorScheme.onSurfaceVariant
                } else {
                    MaterialTheme.colorScheme.error
                }
                Text(expiryText, color = expiryColor, style = MaterialTheme.typography.bodyMedium)
                CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                    // Entry is locked once the code expires, so only a resend can move on. Typed
                    // Persian or Arabic digits are kept as ASCII digits, at most six (PhoneAuth.otp).
                    EnabledTextFieldLambda(uiState, secondsLeft, codeInput).g(L.o_2.of(currentComposer), 0)
                }
                // Fills the code from the clipboard text through PhoneAuth.otp (its digits, at most
                // six), so a pasted SMS leaves just the code. An empty clipboard empties the code.
                TextButton(
                    onClick = { ActionRunner2(9, clipboardManager, codeInput)() },
                    enabled = !uiState.busy && secondsLeft > 0L,
                ) { Text("چسباندن کد") }
            }

            // The invite field is shown only for new accounts, and in both stages, so it can be
            // filled before or after the code is sent.
            if (!isExistingAccount) {
                CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                    TextFieldLambda(uiState, inviteCode, 1).g(L.o_2.of(currentComposer), 0)
                }
                // An empty invite shows no error. The verify button below still checks
                // `validInvite` on the same value.
                if (inviteCode.value.isNotEmpty() && !PhoneAuth.validInvite(inviteCode.value)) {
                    Text(
                        "کد دعوت باید ۱۰ نویسه معتبر باشد؛ یا آن را خالی بگذارید.",
                        color = MaterialTheme.colorScheme.error,
                    )
                }
            }

            if (challenge == null) {
                // A number that `normalizePhone` cannot parse (null result) keeps the request
                // button disabled.
                val canRequest = !uiState.busy && PhoneAuth.normalizePhone(phoneInput.value) != null
                Button(
                    onClick = { PlannerNumberAction(viewModel, isExistingAccount, phoneInput as MutableState<Any?>)() },
                    modifier = Modifier.fillMaxWidth(),
                    enabled = canRequest,
                ) { Text("ارسال کد تأیید") }
            } else {
                // Verification needs exactly six characters, an unexpired code and an invite that
                // passes `validInvite`. While busy, every control is off.
                val canVerify = !uiState.busy && secondsLeft > 0L && codeInput.value.length == 6 &&
                    PhoneAuth.validInvite(inviteCode.value)
                Button(
                    onClick = JoinWithInviteAction(viewModel, isExistingAccount, codeInput, inviteCode),
                    modifier = Modifier.fillMaxWidth(),
                    enabled = canVerify,
                ) { Text(if (isExistingAccount) "تأیید و اتصال" else "تأیید و ورود") }
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // Resend is gated on `resendSeconds` reaching exactly 0, which is separate
                    // from the code expiry in `secondsLeft`. While it is above zero, the label
                    // shows the remaining count.
                    TextButton(
                        onClick = { PlannerNumberAction(viewModel, challenge, isExistingAccount)() },
                        enabled = !uiState.busy && resendSeconds == 0L,
                    ) { Text(if (resendSeconds > 0L) "ارسال مجدد ($resendSeconds)" else "ارسال مجدد") }
                    TextButton(
                        onClick = viewModel::clearPendingState,
                        enabled = !uiState.busy,
                    ) { Text("تغییر شماره") }
                }
            }

            // The transfer and guest options appear only for new accounts and only before a code
            // has been requested.
            if (!isExistingAccount && challenge == null) {
                // The message is cleared before switching into the transfer flow, mirroring the
                // way back out.
                TextButton(
                    onClick = {
                        viewModel.clearMessage()
                        isTransferState.value = true
                    },
                    enabled = !uiState.busy,
                ) { Text("انتقال حساب قبلی") }
                TextButton(
                    onClick = viewModel::enterGuest,
                    enabled = !uiState.busy,
                ) { Text("ورود به عنوان مهمان") }
            }
        }

        // The back button appears in every branch whenever the caller supplies a handler.
        if (onBack != null) {
            TextButton(onClick = onBack, enabled = !uiState.busy) { Text("بازگشت") }
        }
        // The progress bar follows the same busy flag that disables the buttons above.
        if (uiState.busy) {
            LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
        }
        val message = uiState.message
        // Any non-null message is shown in the error colour, whatever its content.
        if (message != null) Text(message, color = MaterialTheme.colorScheme.error)
    }
}
