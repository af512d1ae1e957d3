/*
 * Describes one prompt with its answer; options, tokens, audio, explanation and vocabularyId all
 * default when omitted.
 */
package com.alrerio.app.domain

import androidx.annotation.Keep

@Keep
data class ArenaPrompt(
    val question: String,
    val answer: String,
    val options: List<String> = emptyList(),
    val tokens: List<String> = emptyList(),
    val audio: Word? = null,
    val explanation: String = "",
    val vocabularyId: String? = null,
)
