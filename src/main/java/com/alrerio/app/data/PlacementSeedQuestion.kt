/*
 * Placement question record; only audio_url is optional and defaults to null.
 */
package com.alrerio.app.data

internal data class PlacementSeedQuestion(val id: String, val level: String, val kind: String, val prompt: String, val options: List<String>, val answer: String, val audio_url: String? = null)
