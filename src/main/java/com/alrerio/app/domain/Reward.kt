/*
 * Pairs an earned XP amount with a Profile value.
 */
package com.alrerio.app.domain

data class Reward(
    val earned_xp: Int,
    val profile: Profile
)
