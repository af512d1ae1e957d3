/*
 * Checks that VocabularySearch.find folds the query and each word and meaning in the same way,
 * then keeps the words that contain every query term.
 */
package com.alrerio.app.domain

import org.junit.Assert.assertEquals
import org.junit.Test

class VocabularySearchTest {
    private fun w(id: String, word: String, meaning: String) = Word(id, "l", word, "", meaning, "")
    private val words = listOf(
        w("cafe", "Café", "قهوه\u200cخانه"), w("street", "Straße", "خیابان"), w("book", "book", "کتاب"),
        w("light", "Işık", "نور"), w("dont", "don't", "نکن"), w("bookshop", "bookshop", "کتاب\u200cفروشی"),
    )
    private fun ids(query: String) = VocabularySearch.find(words, query).map { it.id }

    @Test fun queryAndWordsFoldAccentsCaseAndLetterVariantsAlike() {
        val expected = mapOf(
            "CAFE" to "cafe", "STRASSE" to "street", "isik" to "light", "don’t" to "dont",
            "خيابان" to "street", "خىابان" to "street", "كتاب فروشی" to "bookshop", "نـور" to "light",
        )
        // Covered in order: case, ß to ss, Turkish dotless i and s-cedilla, the curly apostrophe,
        // Arabic yeh forms for the Persian one, Arabic kaf with a space for the non-joiner, and
        // tatweel.
        for ((query, id) in expected) assertEquals(query, listOf(id), ids(query))
    }

    @Test fun everyTermMustAppearInWordOrMeaningInAnyOrder() {
        // Both entries hold "کتاب" in the meaning and "book" in the word, so terms may come from
        // either field.
        assertEquals(listOf("book", "bookshop"), ids("کتاب BOOK"))
        assertEquals(listOf("cafe"), ids("خانه\u200cقهوه"))
        // No single entry holds both terms.
        assertEquals(emptyList<String>(), ids("book خیابان"))
    }

    @Test fun aQueryThatFoldsToNothingReturnsTheWholeList() {
        // The no-break space, the non-joiner and the joiner all fold to nothing.
        assertEquals(words, VocabularySearch.find(words, " \u200c\u00a0\u200d "))
    }
}
