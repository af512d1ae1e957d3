/*
 * Ties an id to one UploadForm holding a URL and its fields.
 */
package com.alrerio.app.domain

data class UploadTicket(
    val id: String,
    val upload: UploadForm
)
