/*
 * Holds one question with its options, answer and explanation; audio_url may be omitted.
 */
package com.alrerio.app.domain

import androidx.annotation.Keep

@Keep
data class AdminQuestion(
    val id: String,
    val kind: String,
    val prompt: String,
    val options: List<String>,
    val answer: String,
    val explanation: String,
    val audio_url: String = "",
)
