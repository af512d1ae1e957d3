/*
 * Counts of approved, pending and rejected entries, each defaulting to zero.
 */
package com.alrerio.app.data

data class ContestCounts(val approved: Int = 0, val pending: Int = 0, val rejected: Int = 0)
