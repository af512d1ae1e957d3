/*
 * Holds one deck's content for a language and level: its words and questions, a title, and flags
 * for whether it requires Plus and allows device speech.
 */
package com.alrerio.app.domain

data class UltimateDeck(
    val language: String,
    val level: String,
    val words: List<Word> = emptyList(),
    val questions: List<Question> = emptyList(),
    val title: String = "",
    val requiresPlus: Boolean = false,
    val allowDeviceSpeech: Boolean = false,
)
