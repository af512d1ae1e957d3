/*
 * Records one item's correctness, explanation text and earned XP, which defaults to zero.
 */
package com.alrerio.app.domain

data class Feedback(val id: String, val correct: Boolean, val explanation: String, val earned_xp: Int = 0)
