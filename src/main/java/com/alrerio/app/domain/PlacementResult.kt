/*
 * Overall placement outcome: a score, a recommended level and the per-level PlacementBand
 * breakdown.
 */
package com.alrerio.app.domain

data class PlacementResult(val score: Int, val recommended_level: String, val bands: List<PlacementBand>)
