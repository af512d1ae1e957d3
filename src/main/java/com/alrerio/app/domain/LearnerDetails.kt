/*
 * Learner profile where name and age are required; language, level and goal default to empty and
 * minutes to zero.
 */
package com.alrerio.app.domain

data class LearnerDetails(
    val firstName: String,
    val lastName: String,
    val age: Int,
    val language: String = "",
    val level: String = "",
    val goal: String = "",
    val minutes: Int = 0,
)
