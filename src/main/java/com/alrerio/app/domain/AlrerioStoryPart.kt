/*
 * Pairs one passage of story text with its translation.
 */
package com.alrerio.app.domain

data class AlrerioStoryPart(
    val text: String,
    val translation: String,
)
