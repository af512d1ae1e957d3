package com.alrerio.app.data

import com.alrerio.app.domain.Content

/**
 * The academy tree of content.json: languages, levels, books and lessons.
 */
internal data class CatalogData(val content: List<Content>)
