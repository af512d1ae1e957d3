/*
 * Checks PhoneAuth's input cleaning for phone numbers, one-time codes and invite codes, and its
 * resend countdown. Each helper turns loose user text into one canonical form or rejects it.
 */
package com.alrerio.app.domain

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class PhoneAuthTest {
    @Test fun normalizePhoneTurnsEveryMobileFormIntoPlus98() {
        // Persian and Arabic-Indic digits, spaces, hyphens, parentheses, and the 0, 0098, 98 and
        // +98 prefixes all give the same number.
        for (input in listOf("0912 345 6789", "۰۹۱۲-۳۴۵-۶۷۸۹", "٠٩١٢٣٤٥٦٧٨٩", "0098 912 345 6789", "98(912)3456789", "+98 912 345 6789"))
            assertEquals(input, "+989123456789", PhoneAuth.normalizePhone(input))
    }

    @Test fun normalizePhoneRejectsWhatIsNoIranianMobile() {
        // Rejected in order: empty, one digit too many, one too few, an 08 landline, the same
        // after +98, no leading zero, dots as separators, and another country code.
        for (input in listOf("", "091234567890", "0912345678", "0812 345 6789", "+98 812 345 6789", "9123456789", "0912.345.6789", "+1 912 345 6789"))
            assertNull(input, PhoneAuth.normalizePhone(input))
    }

    @Test fun otpKeepsTheFirstSixDigitsAfterConversion() {
        // Persian and Arabic digits are converted and all other characters are dropped. Of nine
        // digits only the first six remain.
        assertEquals("123456", PhoneAuth.otp("کد: ۱۲۳ ٤٥٦ 789"))
        // Fewer than six digits are kept as they are, not padded.
        assertEquals("12", PhoneAuth.otp("1a-2"))
    }

    @Test fun inviteUppercasesKeepsAsciiLettersAndDigitsUpToTen() {
        // é and the converted-digit gap are handled so that ab, c, ۲٣, d, f, g, h, j make up ten
        // characters. Everything after the tenth is cut.
        assertEquals("ABC23DFGHJ", PhoneAuth.invite(" ab-c۲٣ défghjk xyz"))
    }

    @Test fun validInviteAcceptsEmptyOrTenUnambiguousCharacters() {
        assertTrue(PhoneAuth.validInvite(""))
        assertTrue(PhoneAuth.validInvite("ABC23DEFGZ"))
        for (bad in listOf("ABC23DEFG", "ABC23DEFGZZ", "ABC23DEFG0", "ABC23DEFG1", "ABC23DEFGI", "ABC23DEFGO", "abc23defgz", "ABC23DEFG-"))
            assertFalse(bad, PhoneAuth.validInvite(bad))
    }

    @Test fun remainingSecondsRoundsUpAndStopsAtZero() {
        // The gap is rounded up to whole seconds: 5,001 ms gives 6. A zero or negative gap gives
        // 0.
        assertEquals(5L, PhoneAuth.remainingSeconds(5_000, 0))
        assertEquals(6L, PhoneAuth.remainingSeconds(5_001, 0))
        assertEquals(1L, PhoneAuth.remainingSeconds(10_001, 10_000))
        assertEquals(0L, PhoneAuth.remainingSeconds(1_000, 1_000))
        assertEquals(0L, PhoneAuth.remainingSeconds(1_000, 9_000))
    }
}
