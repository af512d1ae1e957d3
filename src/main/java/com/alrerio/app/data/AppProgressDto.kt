/*
 * One content item's progress; every field is optional, defaulting to null.
 */
package com.alrerio.app.data

data class AppProgressDto(
    val content_id: String? = null,
    val completed: Boolean? = null,
    val score: Int? = null,
    val updated_at: String? = null,
)
