/*
 * Describes one content item, by default an unpublished lesson at version 1, with a nullable
 * parent and a free-form data map.
 */
package com.alrerio.app.domain

data class Content(
    val id: String = "",
    val kind: String = "lesson",
    val parent_id: String? = null,
    val title: String = "",
    val subtitle: String = "",
    val body: String = "",
    val data: Map<String, Any> = emptyMap(),
    val published: Boolean = false,
    val vip: Boolean = false,
    val position: Int = 0,
    val version: Int = 1
)
