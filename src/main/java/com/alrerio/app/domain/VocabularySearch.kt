/*
 * Filters a word list by a free-text query, keeping only words whose combined word and meaning
 * text contains every query term. The query and each word's text go through the same folding, so
 * matching ignores case, combining marks and runs of spacing.
 */
package com.alrerio.app.domain

import java.text.Normalizer
import java.util.Locale

object VocabularySearch {
    private val marks = "\\p{M}+".toRegex()
    private val separators = "[\\p{Z}\\s\\u200c\\u200d]+".toRegex()

    private fun searchText(value: String): String {
        // NFD splits accented letters into a base letter plus combining marks, and the marks regex
        // then strips those marks, so an accented letter matches its plain base letter.
        val folded = Normalizer.normalize(value, Normalizer.Form.NFD)
            .replace(marks, "")
            .lowercase(Locale.ROOT)
            // Folds common Persian/Arabic and German forms without touching source text.
            .replace('\u064A', '\u06CC')
            .replace('\u0643', '\u06A9')
            .replace('\u0649', '\u06CC')
            .replace('\u0131', 'i')
            .replace("\u00DF", "ss")
            .replace('\u2019', '\'')
            .replace("\u0640", "")
        return folded.replace(separators, " ").trim()
    }

    fun find(words: List<Word>, query: String): List<Word> {
        val terms = searchText(query).split(' ').filter(String::isNotBlank)
        // A query that folds to no terms returns the input list unchanged instead of an empty one.
        if (terms.isEmpty()) return words
        val matches = ArrayList<Word>()
        for (word in words) {
            val haystack = searchText("${word.word} ${word.meaning}")
            var accepted = true
            for (term in terms) {
                if (!haystack.contains(term)) { accepted = false; break }
            }
            if (accepted) matches.add(word)
        }
        return matches
    }
}
