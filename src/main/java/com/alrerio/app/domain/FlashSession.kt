/*
 * Tracks flash-card progress over words; finished turns true once index reaches words.size.
 */
package com.alrerio.app.domain

data class FlashSession(
    val id: String,
    val deckKey: String,
    val words: List<String>,
    val index: Int = 0,
    val recalled: Int = 0,
) { val finished get() = index >= words.size }
