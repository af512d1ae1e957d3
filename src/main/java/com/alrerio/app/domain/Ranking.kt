/*
 * Holds one ranking row: a name with its XP and level.
 */
package com.alrerio.app.domain

data class Ranking(
    val name: String,
    val xp: Int,
    val level: Int
)
