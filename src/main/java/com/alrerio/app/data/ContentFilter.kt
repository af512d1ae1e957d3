/*
 * Acts as a content predicate or transformer chosen by mode: modes 0, 2 and any other value return
 * a Boolean from the release gate's tier, while mode 1 returns a released copy of the content.
 */
package com.alrerio.app.data

import com.alrerio.app.domain.Content

class ContentFilter(val repository: AcademyRepository, val mode: Int) : (Content) -> Any {
    override fun invoke(content: Content): Any = when (mode) {
        // Non-lesson content always passes, and lessons pass only when their tier is not
        // "pending".
        0 -> content.kind != "lesson" || repository.releaseGate.tierOf(content.id) != "pending"
        1 -> {
            val released = with(repository) { content.applyReleaseStatus() }
            if (released.kind == "language") {
                // Language entries get their lesson count from arenaContent, keyed by
                // language_code, defaulting to 0, and completed_count is set to 0.
                val counts = repository.arenaContent.value[released.data["language_code"]?.toString().orEmpty()] ?: 0
                released.copy(data = released.data + ("lessons_count" to counts) + ("completed_count" to 0))
            } else {
                released
            }
        }
        2 -> content.kind == "lesson" && repository.releaseGate.tierOf(content.id) != "pending"
        else -> repository.releaseGate.tierOf(content.id) != "pending"
    }
}
