/*
 * Per-level counts of curriculum content, plus issue strings and a readiness flag that defaults to
 * false.
 */
package com.alrerio.app.domain

data class CurriculumLevelHealth(
    val level: String,
    val units: Int,
    val lessons: Int,
    val vocabulary: Int,
    val questions: Int,
    val audio_scripts: Int,
    val issues: List<String> = emptyList(),
    val ready: Boolean = false,
)
