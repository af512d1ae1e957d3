/*
 * One placement item with level, kind, prompt, answer options and an optional audio_url.
 */
package com.alrerio.app.domain

data class PlacementQuestion(val id: String, val level: String, val kind: String, val prompt: String, val options: List<String>, val audio_url: String = "")
