/*
 * Holds a learner's saved state as an immutable value: settings, per-word reviews, favorites,
 * flash-card sessions, per-day activity keyed by ISO date strings, best scores, counted receipts
 * and mistake counts. Lookups return defaults in place of null, so a missing day reads as a fresh
 * LearningDay and a missing mistake count as zero.
 */
package com.alrerio.app.domain

import java.time.LocalDate

data class UltimateProgress(
    val settings: UltimateSettings = UltimateSettings(),
    val reviews: Map<String, WordReview> = emptyMap(),
    val favorites: Set<String> = emptySet(),
    val flash: FlashSession? = null,
    val days: Map<String, LearningDay> = emptyMap(),
    val best: Map<String, Int> = emptyMap(),
    val receipts: Set<String> = emptySet(),
    val flashDecks: Map<String, FlashSession>? = null,
    val arenaMistakes: Map<String, Int>? = null,
) {
    fun day(date: LocalDate) = days[date.toString()] ?: LearningDay()
    fun mistakeCount(wordId: String) = arenaMistakes?.get(wordId) ?: 0
    /**
     * The active flash session wins when its deckKey matches; otherwise the parked session for
     * that deck is returned, or null.
     */
    fun session(deckKey: String) = flash?.takeIf { it.deckKey == deckKey } ?: flashDecks?.get(deckKey)

    fun streak(today: LocalDate): Int {
        // A day not yet active today still lets the streak count from yesterday, for example
        // active yesterday and the day before but not today gives 2; counting stops at the first
        // inactive day.
        val start = if (day(today).active) today else today.minusDays(1)
        return generateSequence(start, ::dayKey)
            .takeWhile { day(it).active }
            .count()
    }

    companion object {
        /** The day before [date], the step of the streak count. */
        @JvmStatic fun dayKey(date: LocalDate): LocalDate = date.minusDays(1)
    }
}
