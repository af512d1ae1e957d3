/*
 * Checks SpacedReview.next against fixed outcomes for each grade, and checks that queue orders due
 * and new words. WordReview is built positionally as (due time, streak, interval days, count), and
 * the expected values show the count rising by one on each grade.
 */
package com.alrerio.app.domain

import org.junit.Assert.assertEquals
import org.junit.Test

class SpacedReviewTest {
    private val now = 1_000_000_000L
    private val day = 86_400_000L
    /**
     * The prior review always has streak 2 and count 3, so only the interval varies.
     */
    private fun next(interval: Int, grade: ReviewGrade) = SpacedReview.next(WordReview(0, 2, interval, 3), grade, now)

    @Test fun againResetsStreakAndIntervalAndReturnsInTenMinutes() {
        assertEquals(WordReview(now + 600_000, 0, 0, 4), next(30, ReviewGrade.AGAIN))
    }

    @Test fun hardKeepsStreakAndIntervalButWaitsAtLeastOneDay() {
        assertEquals(WordReview(now + 10 * day, 2, 10, 4), next(10, ReviewGrade.HARD))
        // With no prior review, HARD gives streak 0, a one-day interval and count 1.
        assertEquals(WordReview(now + day, 0, 1, 1), SpacedReview.next(null, ReviewGrade.HARD, now))
    }

    @Test fun firstSuccessSchedulesOneDayOnGoodAndFourOnEasy() {
        assertEquals(WordReview(now + day, 1, 1, 1), SpacedReview.next(null, ReviewGrade.GOOD, now))
        // An interval of 0 counts as a first success, so EASY jumps straight to four days and adds
        // one to the streak.
        assertEquals(WordReview(now + 4 * day, 3, 4, 4), next(0, ReviewGrade.EASY))
    }

    @Test fun laterSuccessesDoubleOnGoodAndGrow2point7OnEasyUpTo90Days() {
        assertEquals(WordReview(now + 20 * day, 3, 20, 4), next(10, ReviewGrade.GOOD))
        assertEquals(27, next(10, ReviewGrade.EASY).intervalDays)
        // 5 × 2.7 = 13.5 is rounded to 14.
        assertEquals(14, next(5, ReviewGrade.EASY).intervalDays)
        // 50 × 2 = 100 is capped at 90. At 213, 40 × 2.7 = 108 gets the same cap.
        assertEquals(90, next(50, ReviewGrade.GOOD).intervalDays)
        assertEquals(WordReview(now + 90 * day, 3, 90, 4), next(40, ReviewGrade.EASY))
    }

    @Test fun queueTakesDueAndNewWordsOnceEarliestFirstUpToTheLimit() {
        fun w(id: String) = Word(id, "l", id, "", id, "")
        val words = listOf("new", "late", "future", "early", "late", "now").map(::w)
        val reviews = mapOf("late" to now - 1, "early" to now - 5_000, "future" to now + 1, "now" to now)
            .mapValues { WordReview(it.value, 1, 1, 1) }
        // "future" is not yet due and is left out. The duplicate "late" appears once, due words
        // come earliest first, and new words follow.
        assertEquals(listOf("early", "late", "now", "new"), SpacedReview.queue(words, reviews, now).map { it.id })
        assertEquals(listOf("early", "late"), SpacedReview.queue(words, reviews, now, limit = 2).map { it.id })
        // With no limit given, 13 new words are cut to 12.
        assertEquals(12, SpacedReview.queue((1..13).map { w("$it") }, emptyMap(), now).size)
    }
}
