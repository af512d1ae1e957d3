/*
 * Holds user settings with defaults for each field; provider and apiKey are null unless given.
 */
package com.alrerio.app.domain

data class UltimateSettings(
    val language: String = "en",
    val level: String = "A1",
    val skin: Int = 0,
    val reducedMotion: Boolean = false,
    val dailyGoal: Int = 10,
    val provider: String? = null,
    val apiKey: String? = null,
)
