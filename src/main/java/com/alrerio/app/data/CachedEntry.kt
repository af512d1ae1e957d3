package com.alrerio.app.data

/**
 * One row of the cache table: the json stored for an owner (a user id, "guest" or "session") under
 * a key such as "profile", "chat" or "progress".
 */
data class CachedEntry(val owner: String?, val key: String?, val json: String?)
