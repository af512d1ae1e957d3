/*
 * Checks that Phrasebook gives the same phrase ids in every supported language and that matches
 * compares a normalised query with a phrase's meaning and text.
 */
package com.alrerio.app.domain

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class PhrasebookTest {
    /**
     * first throws if no phrase has the id, so a missing id fails the test loudly.
     */
    private fun phrase(id: String, language: String) = Phrasebook.forLanguage(language).first { it.id == id }

    @Test fun forLanguageGivesEveryEntryInTheFormAtTheLanguagesPosition() {
        val ids = Phrasebook.forLanguage("en").map { it.id }
        // Every language lists the same ids in the same order as en.
        for (code in listOf("ar", "tr", "fr", "es", "de")) assertEquals(code, ids, Phrasebook.forLanguage(code).map { it.id })
        assertEquals("Merhaba. Nasılsınız?", phrase("hello", "tr").text)
        assertEquals("Wo ist der Bahnhof?", phrase("station", "de").text)
        // Language codes are case-sensitive: "EN" yields an empty list.
        assertEquals(emptyList<TravelPhrase>(), Phrasebook.forLanguage("EN"))
    }

    @Test fun matchesNormalisedQueryInMeaningOrText() {
        val menu = phrase("menu", "en")
        // Surrounding spaces, case and the question mark do not affect the match.
        assertTrue(Phrasebook.matches(menu, "  MENU? ", "en"))
        // A Persian query matches the phrase's meaning even when the language is en.
        assertTrue(Phrasebook.matches(menu, "منو", "en"))
        assertFalse(Phrasebook.matches(menu, "water", "en"))
        // Non-joiners on either side compare as spaces.
        val bill = phrase("bill", "en")
        assertTrue(Phrasebook.matches(bill, "صورت حساب", "en"))
        // Here the non-joiner is in the query, between two words.
        assertTrue(Phrasebook.matches(phrase("meet", "en"), "آشنایی\u200cبا", "en"))
        // Arabic marks are ignored only for Arabic.
        val hello = phrase("hello", "ar")
        assertTrue(Phrasebook.matches(hello, "مرحبا", "ar"))
        // The same query fails under en, so mark stripping depends on the language argument, not
        // on the phrase.
        assertFalse(Phrasebook.matches(hello, "مرحبا", "en"))
    }

    @Test fun aQueryBlankAfterNormalisingMatchesEveryPhrase() {
        // Spaces, non-joiners and the Persian question mark all normalise away, which leaves an
        // empty query.
        for (query in listOf("", "  ", "\u200c\u200c", "؟")) assertTrue(query, Phrasebook.matches(phrase("water", "en"), query, "en"))
    }
}
