/*
 * Checks UltimateProgress.streak, which counts active days backwards from a date, and session,
 * which looks up a deck's flash session.
 */
package com.alrerio.app.domain

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import java.time.LocalDate

class UltimateProgressTest {
    private val today = LocalDate.of(2026, 3, 1)
    /**
     * Days are keyed by the ISO date string that falls the given number of days before today.
     */
    private fun progress(vararg days: Pair<Long, LearningDay>) =
        UltimateProgress(days = days.associate { today.minusDays(it.first).toString() to it.second })

    @Test fun streakCountsConsecutiveActiveDaysBackFromToday() {
        // Reviews, games and conversations each make a day active; other counters do not.
        val inactive = LearningDay(correct = 3, attempts = 4, seconds = 90, listening = 1)
        val days = arrayOf(0L to LearningDay(reviews = 1), 1L to LearningDay(games = 1), 2L to LearningDay(conversations = 1), 3L to inactive, 4L to LearningDay(reviews = 2))
        // Days 0 to 2 are active and day 3 is not, so the count stops at 3 and day 4 is never
        // reached.
        assertEquals(3, progress(*days).streak(today))
        // Crossing a month boundary keeps counting.
        assertEquals(5, progress(*days.map { it.first to LearningDay(games = 1) }.toTypedArray()).streak(today))
        assertEquals(0, progress().streak(today))
    }

    @Test fun anInactiveTodayLeavesTheStreakCountedFromYesterday() {
        // Today has only seconds, which does not break the streak, so yesterday and the day before
        // give 2.
        assertEquals(2, progress(0L to LearningDay(seconds = 30), 1L to LearningDay(reviews = 1), 2L to LearningDay(games = 1)).streak(today))
        // With today inactive and yesterday missing, the gap ends the streak at 0.
        assertEquals(0, progress(0L to LearningDay(), 2L to LearningDay(games = 1)).streak(today))
    }

    @Test fun sessionPrefersTheCurrentFlashOverTheStoredOne() {
        val current = FlashSession("s1", "en:A1", listOf("w"))
        val stored = FlashSession("s0", "en:A1", listOf("v"))
        val other = FlashSession("s2", "de:B1", listOf("x"))
        val progress = UltimateProgress(flash = current, flashDecks = mapOf("en:A1" to stored, "de:B1" to other))
        // The current flash wins over the stored entry for the same deck. A deck held elsewhere
        // falls back to the stored map, and an unknown deck gives null.
        assertEquals(current, progress.session("en:A1"))
        assertEquals(other, progress.session("de:B1"))
        assertNull(progress.session("fr:C1"))
    }
}
