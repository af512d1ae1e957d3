/*
 * Placement answers sent as a string-to-string map, one value per key.
 */
package com.alrerio.app.domain

data class PlacementSubmission(val answers: Map<String, String>)
