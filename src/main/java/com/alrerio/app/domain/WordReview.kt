/*
 * Derives mastery from intervalDays and streak: 21 or more days with a streak of 3 or more is
 * mastered, 1 or more days is review.
 */
package com.alrerio.app.domain

data class WordReview(
    val due: Long,
    val streak: Int,
    val intervalDays: Int,
    val attempts: Int,
) {
    val mastery: Mastery
        get() = when {
            intervalDays >= 21 && streak >= 3 -> Mastery.MASTERED
            intervalDays >= 1 -> Mastery.REVIEW
            else -> Mastery.LEARNING
        }
}
