/*
 * Holds one vocabulary entry within a lesson; VocabularySearch matches queries only against its
 * word and meaning fields.
 */
package com.alrerio.app.domain

data class Word(
    val id: String,
    val lesson_id: String,
    val word: String,
    val pronunciation: String,
    val meaning: String,
    val example: String,
    val audio_url: String = "",
    val image_url: String = "",
    val difficulty: String = "easy",
    /** Optional recording of the example. */
    val example_audio_url: String? = null,
)
