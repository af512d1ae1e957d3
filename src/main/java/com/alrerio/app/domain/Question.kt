/*
 * Holds one question with its options, where audio, answer and explanation default to empty and
 * lesson_id may be null.
 */
package com.alrerio.app.domain

data class Question(
    val id: String,
    val kind: String,
    val prompt: String,
    val options: List<String>,
    val audio_url: String = "",
    val answer: String = "",
    val explanation: String = "",
    val lesson_id: String? = null   // links question to a lesson
)
