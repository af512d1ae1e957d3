/*
 * Holds a phrase's text and meaning under a PhraseTopic, identified by id.
 */
package com.alrerio.app.domain

data class TravelPhrase(
    val id: String,
    val topic: PhraseTopic,
    val meaning: String,
    val text: String
)
