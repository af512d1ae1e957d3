/*
 * Pairs a name with an integer score as one immutable value.
 */
package com.alrerio.app.domain

data class EventRank(val name: String, val score: Int)
