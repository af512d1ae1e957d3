/*
 * Pairs a target URL with a map of form field names to values.
 */
package com.alrerio.app.domain

data class UploadForm(
    val url: String,
    val fields: Map<String, String>
)
