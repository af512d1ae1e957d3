/*
 * Counts the content below rootId: its lessons, its courses, and how many of those lessons the
 * completed list marks as done.
 */
package com.alrerio.app.data

import com.alrerio.app.domain.Content
import com.alrerio.app.domain.Overview

internal class OverviewLoader(private val repository: LearningRepositoryImpl, private val rootId: String, private val completed: List<String>) {
    fun load(): Overview {
        val starter = repository.starter
        // Children are indexed by parent_id once, so each queue step is a single map lookup.
        val byParent = starter.contentData.value.content.groupBy { it.parent_id }
        // Breadth-first walk collecting every content item below the root.
        val descendants = mutableListOf<Content>()
        val queue = ArrayDeque<String>()
        queue.addLast(rootId)
        while (queue.isNotEmpty()) {
            val node = queue.removeFirst()
            for (child in byParent[node] ?: emptyList()) {
                descendants += child
                queue.addLast(child.id)
            }
        }
        val lessons = descendants.filter { it.kind == "lesson" }
        // Strips any "lesson-" prefix and drops blank ids; for example, ["lesson-7", "7", ""]
        // becomes {"7"}, which is counted once.
        val done = completed.asSequence().map { it.removePrefix("lesson-") }.filter { it.isNotBlank() }.toSet()
        // The root never enters descendants, so it is never counted itself.
        return Overview(lessons = lessons.size, completed = lessons.count { done.contains(it.id) }, courses = descendants.count { it.kind == "course" })
    }
}
