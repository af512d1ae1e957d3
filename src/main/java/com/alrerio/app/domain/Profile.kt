/*
 * Holds a user profile whose fields all have defaults, starting at role student, level 1, zero xp.
 */
package com.alrerio.app.domain

data class Profile(
    val id: String = "",
    val name: String = "",
    val email: String = "",
    val role: String = "student",
    val xp: Int = 0,
    val level: Int = 1,
    val streak: Int = 0,
    val theme: String = "Purple Galaxy",
    val phone: String? = null
)
