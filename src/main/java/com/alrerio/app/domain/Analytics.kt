/*
 * Carries summary counts and rates plus popular lessons; every field after popular_lessons has a
 * default, so callers may omit them.
 */
package com.alrerio.app.domain

import androidx.annotation.Keep

@Keep
data class Analytics(
    val users: Int,
    val completed_lessons: Int,
    val completion_rate: Double,
    val popular_lessons: List<Popular>,
    val content_counts: Map<String, Int> = emptyMap(),
    val published: Int = 0,
    val media_count: Int = 0,
    val storage_configured: Boolean = false,
    val ai_configured: Boolean = false,
)
