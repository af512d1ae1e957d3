/*
 * Holds the same entry fields as Word, but without id, lesson_id or example_audio_url.
 */
package com.alrerio.app.domain

data class WordDraft(
    val word: String,
    val pronunciation: String,
    val meaning: String,
    val example: String,
    val audio_url: String = "",
    val image_url: String = "",
    val difficulty: String = "easy",
)
