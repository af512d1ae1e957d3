/*
 * One content item's completion, score and update stamp, with kind defaulting to lesson.
 */
package com.alrerio.app.domain

data class LessonProgress(
    val content_id: String,
    val completed: Boolean,
    val score: Int,
    val updated_at: String,
    val title: String = "",
    val kind: String = "lesson",
)
