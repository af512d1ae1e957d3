/*
 * Carries quiz answers as a string-to-string map, with an attempt id that may be left null.
 */
package com.alrerio.app.domain

data class QuizSubmission(
    val answers: Map<String, String>,
    val attempt_id: String? = null
)
