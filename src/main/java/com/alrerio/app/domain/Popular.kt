/*
 * Pairs a title with its completion count as an immutable value.
 */
package com.alrerio.app.domain

data class Popular(val title: String, val completions: Int)
