/*
 * Holds an attempt id, the expires_at and server_now values as Long, and the questions.
 */
package com.alrerio.app.domain

data class QuizStart(
    val attempt_id: String,
    val expires_at: Long,
    val server_now: Long,
    val questions: List<Question>
)
