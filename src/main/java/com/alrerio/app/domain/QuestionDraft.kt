/*
 * Holds question content without an id, with kind defaulting to choice and audio_url to empty.
 */
package com.alrerio.app.domain

data class QuestionDraft(
    val kind: String = "choice",
    val prompt: String,
    val options: List<String>,
    val answer: String,
    val explanation: String,
    val audio_url: String = ""
)
