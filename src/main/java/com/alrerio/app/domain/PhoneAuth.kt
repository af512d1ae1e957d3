/*
 * Cleans typed phone numbers, one-time codes and invite codes after turning Persian and
 * Arabic-Indic digits into ASCII, and rounds countdowns to seconds.
 */
package com.alrerio.app.domain

object PhoneAuth {
    private val separators = Regex("[\\s()\\-]")
    private val local = Regex("09[0-9]{9}")
    private val international = Regex("\\+989[0-9]{9}")

    fun asciiDigits(input: String): String = input.map { character ->
        when (character.code) {
            in 0x06F0..0x06F9 -> ('0'.code + character.code - 0x06F0).toChar()
            in 0x0660..0x0669 -> ('0'.code + character.code - 0x0660).toChar()
            else -> character
        }
    }.joinToString("")

    fun normalizePhone(input: String): String? {
        // Separators go after digit conversion; local 09…, 0098… or 98… forms become +98…, e.g.
        // 0912 345 6789 gives +989123456789, else null.
        var value = separators.replace(asciiDigits(input), "")
        if (local.matches(value)) value = "+98${value.drop(1)}"
        else if (value.startsWith("0098")) value = "+${value.drop(2)}"
        else if (value.startsWith("98")) value = "+$value"
        return value.takeIf { international.matches(it) }
    }

    fun otp(input: String): String = asciiDigits(input).filter { it in '0'..'9' }.take(6)

    fun invite(input: String): String = asciiDigits(input)
        .uppercase()
        .filter { it in 'A'..'Z' || it in '0'..'9' }
        .take(10)

    fun validInvite(value: String): Boolean =
        value.isEmpty() || (value.length == 10 && value.all { it in "23456789ABCDEFGHJKLMNPQRSTUVWXYZ" })

    /**
     * Rounds remaining milliseconds up: 5000 gives 5, 5001 gives 6, a passed deadline gives 0.
     */
    fun remainingSeconds(until: Long, now: Long): Long =
        ((until - now).coerceAtLeast(0) + 999L) / 1000L
}
