package com.alrerio.app.data

import com.alrerio.app.domain.Content

/**
 * The catalog filters of the lesson collectors: kind 0 keeps published entries, kind 3 keeps
 * lessons.
 */
class CatalogLambda(val starter: StarterCatalog, val kind: Int) : (Content) -> Boolean {
    override fun invoke(content: Content): Boolean = when (kind) {
        0 -> content.published
        else -> content.kind == "lesson"
    }
}
