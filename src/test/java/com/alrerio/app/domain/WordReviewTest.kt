/*
 * Checks WordReview.mastery: streak 3 with an interval of 21 days is mastered, an interval of 0 is
 * learning, and everything else is under review.
 */
package com.alrerio.app.domain

import org.junit.Assert.assertEquals
import org.junit.Test

class WordReviewTest {
    @Test fun masteryNeeds21DaysAndAStreakOf3() {
        val cases = mapOf(
            WordReview(0, 3, 21, 5) to Mastery.MASTERED, WordReview(0, 2, 90, 5) to Mastery.REVIEW,
            WordReview(0, 9, 20, 5) to Mastery.REVIEW, WordReview(0, 1, 1, 1) to Mastery.REVIEW,
            WordReview(0, 5, 0, 5) to Mastery.LEARNING,
        )
        for ((review, mastery) in cases) assertEquals(review.toString(), mastery, review.mastery)
    }
}
