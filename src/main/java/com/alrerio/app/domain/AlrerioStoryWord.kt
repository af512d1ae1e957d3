/*
 * Pairs one vocabulary term with its meaning, as listed in a story's vocabulary.
 */
package com.alrerio.app.domain

data class AlrerioStoryWord(
    val term: String,
    val meaning: String,
)
