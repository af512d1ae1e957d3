/*
 * Holds one story's metadata and its text parts, with optional vocabulary words and quiz
 * questions.
 */
package com.alrerio.app.domain

/**
 * Only id, languageCode, title, nativeTitle, level, genre, summary and parts must be given; the
 * others have defaults.
 */
data class AlrerioStory(
    val id: String,
    val languageCode: String,
    val title: String,
    val nativeTitle: String,
    val level: String,
    val genre: String,
    val summary: String,
    val parts: List<AlrerioStoryPart>,
    val series: String = "ALRERIO Originals",
    val episode: Int = 1,
    val minutes: Int = 3,
    val featured: Boolean = false,
    val vocabulary: List<AlrerioStoryWord> = emptyList(),
    val questions: List<AlrerioStoryQuestion> = emptyList(),
)
