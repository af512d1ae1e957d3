/*
 * Holds a quiz score, the xp earned and a list of Feedback entries.
 */
package com.alrerio.app.domain

data class QuizResult(
    val score: Int,
    val earned_xp: Int,
    val feedback: List<Feedback>
)
