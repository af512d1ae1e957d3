package com.alrerio.app.data

import com.alrerio.app.domain.Content
import com.alrerio.app.domain.Question
import com.alrerio.app.domain.Word

/**
 * A lesson as it is studied: its content with the words and the playable questions. For the
 * detail screen it also carries the entries below it and the parents above it.
 */
data class LessonBundle(
    val content: Content,
    val words: List<Word>,
    val questions: List<Question>,
    private val childList: List<Content> = emptyList(),
    private val trail: List<Content> = emptyList(),
) {
    fun children(): List<Content> = childList

    fun breadcrumbs(): List<Content> = trail
}
