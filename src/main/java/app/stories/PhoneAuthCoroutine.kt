/*
 * Runs the two-step SMS code flow for a LessonViewModel. sendPhoneCode asks the server for a
 * challenge and stores it in uiStateFlow as a PendingPhone. verifyOtp later checks a code against
 * that pending challenge. The resend flag picks the phone-linking flow (true) or the sign-in flow
 * (false), and the same flag must be passed to both calls, since verifyOtp ignores a challenge
 * from the other flow. HTTP failures become user messages. A success hands the returned profile to
 * the matching profile handler.
 */
package app.stories

import android.os.SystemClock
import com.alrerio.app.domain.PhoneAuth
import com.alrerio.app.domain.Profile
import kotlinx.coroutines.flow.update
import org.json.JSONObject
import retrofit2.HttpException

internal suspend fun LessonViewModel.sendPhoneCode(phoneInput: String, resend: Boolean) {
    // A phone that can't be normalized ends the call silently, with no request and no message.
    val normalizedPhone = PhoneAuth.normalizePhone(phoneInput) ?: return
    // Only the linking flow checks ensureNotBlocked.
    if (resend && !ensureNotBlocked()) return
    val challenge = try {
        val payload = mapOf("phone" to normalizedPhone)
        if (resend) repository.api.verifyPhone(payload) else repository.api.requestPhoneAuthChallenge(payload)
    } catch (exception: HttpException) { applyPhoneError(exception); return }
    // A bad challenge makes require throw IllegalArgumentException, which isn't caught here and
    // leaves the state unchanged.
    require(challenge.challenge_id.isNotBlank() && challenge.expires_in in 1..600 && challenge.resend_after in 0..600)
    // Deadlines use the monotonic clock, so wall-clock changes can't stretch them; with now =
    // 1_000_000 and resend_after = 60, resendAt is 1_060_000 ms.
    val now = SystemClock.elapsedRealtime()
    uiStateFlow.update { current ->
        current.copy(
            pendingPhone = PendingPhone(
                phone = normalizedPhone,
                id = challenge.challenge_id,
                resendAt = now + challenge.resend_after * 1_000L,
                expiresAt = now + challenge.expires_in * 1_000L,
                link = resend,
            ),
            message = null,
        )
    }
}
private fun LessonViewModel.applyPhoneError(exception: HttpException) = uiStateFlow.update {
    it.copy(
        message = when (exception.code()) {
            404 -> "سرویس ورود پیامکی هنوز روی سرور فعال نیست."
            429 -> "تعداد درخواست\u200cها زیاد است؛ برای ارسال مجدد کمی صبر کنید."
            503 -> "ارسال پیامک موقتاً در دسترس نیست؛ کمی بعد دوباره تلاش کنید."
            else -> errorMessageFor(exception)
        },
    )
}
internal suspend fun LessonViewModel.verifyOtp(code: String, invite: String, resend: Boolean) {
    // A missing challenge, or one created by the other flow, ends the call silently.
    val pending = uiState.value.pendingPhone?.takeIf { it.link == resend } ?: return
    if (resend && !ensureNotBlocked()) return
    if (PhoneAuth.remainingSeconds(pending.expiresAt, SystemClock.elapsedRealtime()) == 0L) {
        uiStateFlow.update {
            it.copy(message = "اعتبار کد تمام شده است؛ کد تازه بگیرید.")
        }
        return
    }
    // Only a six-digit ASCII code is sent.
    if (code.length != 6 || !code.all { it in '0'..'9' } || !PhoneAuth.validInvite(invite)) return
    val profile = try {
        repository.verifyChallenge(pending.id, code, invite, resend)
    } catch (exception: HttpException) { applyOtpError(exception); return }
    applyOtpProfile(profile, resend)
}
private fun LessonViewModel.applyOtpError(exception: HttpException) {
    // A missing body is parsed as "{}", and an unparsable body becomes an empty object, so the
    // checks below always have an object to read.
    val body = try {
        JSONObject(exception.response()?.errorBody()?.string() ?: "{}")
    } catch (e: Exception) {
        JSONObject()
    }
    var detailCode = ""
    val detail = body.optString("detail", "")
    // detail may be a plain string or an object carrying a code field.
    body.optJSONObject("detail")?.optString("code")?.let { detailCode = it }
    // The top-level code wins, and the nested detail code is the fallback; a 409 whose text
    // contains the expiry word also counts as expired.
    val expired = body.optString("code", detailCode) == "expired_otp" ||
        (exception.code() == 409 && detail.contains("منقضی"))
    uiStateFlow.update { current ->
        current.copy(
            // An expired challenge keeps its data but can no longer be used.
            pendingPhone = if (expired) current.pendingPhone?.copy(expiresAt = 0L) else current.pendingPhone,
            message = when {
                expired -> "اعتبار کد یا تعداد تلاش\u200cها تمام شده است؛ کد تازه بگیرید."
                exception.code() == 429 -> "تعداد درخواست\u200cها زیاد است؛ کمی بعد تلاش کنید."
                exception.code() >= 500 -> "سرویس ورود موقتاً در دسترس نیست؛ دوباره تلاش کنید."
                // The server's text is shown as-is only when detail is a non-blank string.
                detail.isNotBlank() && body.opt("detail") is String -> detail
                else -> "تأیید کد انجام نشد؛ شماره و کد را بررسی کنید."
            },
        )
    }
}
private suspend fun LessonViewModel.applyOtpProfile(profile: Profile, resend: Boolean) {
    // The resend flow clears the phone state itself, then syncs and reads the Plus status. The
    // other flow hands everything to applyProfile.
    if (resend) {
        uiStateFlow.update {
            it.copy(
                // The phone is linked: the legacy account's lock ends.
                legacyLinkRequired = false,
                phoneError = null,
                phoneStatus = "unchecked",
                pendingPhone = null,
                phoneBusy = false,
                profile = profile,
                message = null,
            )
        }
        // The profile is synced first, then the subscription is refreshed.
        syncLearner(profile, refresh = false)
        refreshSubscription()
    } else {
        applyProfile(profile, legacyLinkRequired = false)
    }
}
