/*
 * Matches by tag whenever focus_tags is a list, even if the tag is absent; otherwise it compares
 * the numeric lesson_no.
 */
package com.alrerio.app.data

import com.alrerio.app.domain.Content

class LessonMatcher(val tag: String, val lessonNo: Int) : (Content) -> Boolean {
    override fun invoke(lesson: Content): Boolean =
        (lesson.data["focus_tags"] as? List<*>)?.contains(tag) ?: ((lesson.data["lesson_no"] as? Number)?.toInt() == lessonNo)
}
