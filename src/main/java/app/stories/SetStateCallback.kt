/*
 * Writes an incoming value into one shared `MutableState`, and `kind` picks how the value is cast,
 * limited or converted first. A value of the wrong type throws a cast exception instead of being
 * ignored. Each call returns `Unit`.
 */
package app.stories

import androidx.compose.runtime.MutableState
import com.alrerio.app.domain.PhoneAuth
import com.alrerio.app.domain.UltimateLearningKt

/**
 * These are getters, so each access fetches the map or list again.
 */
private val ultimateLanguages get() = UltimateLearningKt.getUltimateLanguages()
private val ultimateLevels get() = UltimateLearningKt.getUltimateLevels()

class SetStateCallback(
    private val state: MutableState<Any?>,
    private val kind: Int
) : p4.c_2 {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> state.value = value as String
            // Kinds 1, 6 and 7 stand split off in SetStateCallbackLists.kt, out of the build (README).
            // Kinds 1 to 3 take an index. An index out of range throws instead of being clamped.
            // The index follows the key order of ultimateLanguages as the map iterates it.
            2 -> state.value = ultimateLanguages.keys.toList()[value as Int]
            3 -> state.value = ultimateLevels[value as Int]
            // Text longer than 4000 characters is dropped and the previous value is kept, not
            // truncated.
            4 -> { val v = value as String; if (v.length <= 4000) state.value = v }
            5 -> state.value = value as String
            8 -> state.value = value as String
            9 -> state.value = value as String
            10 -> state.value = value as String
            11 -> state.value = value as String
            // Truncates to the first 60 characters rather than rejecting longer input.
            12 -> state.value = (value as String).take(60)
            13 -> state.value = (value as String).take(60)
            // Keeps only digit characters, turning each Unicode digit into its ASCII form, then
            // caps the result at three digits, so "۱۲x3" becomes "123".
            14 -> state.value = ((value as String).mapNotNull { character -> character.digitToIntOrNull()?.toString() }
                .joinToString("").take(3))
            15 -> state.value = value as String
            16 -> state.value = value as String
            17 -> state.value = value as String
            18 -> state.value = value as String
            // This is the only kind that expects a `Boolean` instead of a `String`.
            19 -> state.value = value as Boolean
            20 -> state.value = value as String
            21 -> state.value = value as String
            22 -> state.value = (value as String).take(24)
            23 -> state.value = PhoneAuth.otp(value as String)
            24 -> state.value = PhoneAuth.invite(value as String)
            25 -> state.value = (value as String).take(100)
            // Same keep-old-value rule as kind 4, with a 2000-character limit.
            26 -> { val v = value as String; if (v.length <= 2000) state.value = v }
            27 -> state.value = value as String
            28 -> state.value = value as String
            else -> state.value = value as String
        }
        // The write happens in every branch, and the return value carries no result.
        return Unit
    }
}
