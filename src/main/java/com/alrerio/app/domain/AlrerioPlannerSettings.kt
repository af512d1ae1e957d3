package com.alrerio.app.domain

/**
 * Every field has a default, so AlrerioPlannerSettings() builds a complete settings object.
 */
data class AlrerioPlannerSettings(
    val languageCode: String = "en",
    val minutesPerDay: Int = 30,
    val goal: String = "general",
    val currentLevel: String = "A1",
    val targetLevel: String = "A2",
    val durationWeeks: Int = 8,
    val studyDays: List<Int> = listOf(1, 2, 3, 4, 5, 6),
    val focusSkills: List<String> = listOf("vocabulary", "grammar", "conversation"),
    val sessionsPerDay: Int = 3,
)
