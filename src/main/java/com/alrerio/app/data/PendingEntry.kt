package com.alrerio.app.data

/**
 * One row of the outbox table: a lesson completion of owner that still has to reach the server.
 */
data class PendingEntry(val owner: String?, val lesson: String?)

/** The outbox row under the names its readers use. */
typealias OutboxEntry = PendingEntry
typealias PendingProgress = PendingEntry
