/*
 * Result for one level: correct answers out of total, and whether it passed.
 */
package com.alrerio.app.domain

data class PlacementBand(val level: String, val correct: Int, val total: Int, val passed: Boolean)
