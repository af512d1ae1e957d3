/*
 * Holds one note whose createdAt and updatedAt have no defaults and must be given.
 */
package com.alrerio.app.domain

data class AlrerioNote(val id: String, val title: String, val body: String, val createdAt: Long, val updatedAt: Long, val category: String = "general", val languageCode: String = "all", val pinned: Boolean = false)
