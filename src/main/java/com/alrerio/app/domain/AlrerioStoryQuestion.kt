/*
 * Holds one quiz prompt, its answer options, and the answer as text.
 */
package com.alrerio.app.domain

data class AlrerioStoryQuestion(
    val prompt: String,
    val options: List<String>,
    val answer: String,
)
