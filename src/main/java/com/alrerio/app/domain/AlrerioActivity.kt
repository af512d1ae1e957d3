/*
 * Holds one activity record; at defaults to the construction time in epoch milliseconds.
 */
package com.alrerio.app.domain

data class AlrerioActivity(val id: String, val kind: String, val date: String, val amount: Int = 1, val at: Long = System.currentTimeMillis())
