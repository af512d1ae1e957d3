/*
 * Describes a media file by id, MIME type, byte size and URL.
 */
package com.alrerio.app.domain

data class MediaFile(
    val id: String,
    val mime: String,
    val size: Long,
    val url: String,
)
