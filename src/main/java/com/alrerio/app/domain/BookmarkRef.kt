/*
 * References a bookmarked item by content_id, which has a default value.
 */
package com.alrerio.app.domain

import androidx.annotation.Keep

@Keep
data class BookmarkRef(
    val content_id: String = "",
)
