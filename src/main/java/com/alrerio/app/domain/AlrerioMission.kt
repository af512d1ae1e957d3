/*
 * Holds one mission and its reward; completed is false unless given.
 */
package com.alrerio.app.domain

data class AlrerioMission(val id: String, val title: String, val subtitle: String, val reward: Int, val completed: Boolean = false)
