/*
 * Declares the schema of two tables, `cache` and `outbox`, each keyed by owner plus a second text
 * column, and supplies the callbacks that create, drop and check it. The create callback also
 * writes an identity string into room_master_table. Another callback drops leftover trigger names
 * found in sqlite_master. The check callback rebuilds the expected column layout of each table and
 * compares it with what is read back from the connection.
 */
package com.alrerio.app.data

class CacheDbOpenDelegate(val database: AlrerioDb_Impl) :
    K2.y_2("852d0546a90201d93abf038d2d042b7b", 1, "b66a4490a7d2e68c7a2d44ccdba46268") {
    override fun a(connection: S2.a_2) {
        Q2.n_2.C(connection, "CREATE TABLE IF NOT EXISTS `cache` (`owner` TEXT NOT NULL, `key` TEXT NOT NULL, `json` TEXT NOT NULL, PRIMARY KEY(`owner`, `key`))")
        Q2.n_2.C(connection, "CREATE TABLE IF NOT EXISTS `outbox` (`owner` TEXT NOT NULL, `lesson` TEXT NOT NULL, PRIMARY KEY(`owner`, `lesson`))")
        Q2.n_2.C(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // The literal stored here repeats the first superclass argument, so the two must be edited
        // together.
        Q2.n_2.C(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '852d0546a90201d93abf038d2d042b7b')")
    }

    /**
     * Only the two app tables are dropped; room_master_table stays in place.
     */
    override fun c(connection: S2.a_2) {
        Q2.n_2.C(connection, "DROP TABLE IF EXISTS `cache`")
        Q2.n_2.C(connection, "DROP TABLE IF EXISTS `outbox`")
    }

    override fun r(connection: S2.a_2) {}

    override fun s(connection: S2.a_2) {
        // Room's own set-up of the modification log and the multi-instance client.
        database.initInvalidationTracker(connection)
    }

    override fun t(connection: S2.a_2) {}

    override fun u(connection: S2.a_2) {
        // Removes leftover FTS content sync triggers
        val triggers = buildList {
            // Names are gathered into a list and the statement is closed before any DROP runs, so
            // no trigger is dropped while the sqlite_master query is still being stepped.
            connection.a0("SELECT name FROM sqlite_master WHERE type = 'trigger'").use { statement ->
                while (statement.N()) {
                    add(statement.l(0))
                }
            }
        }
        for (triggerName in triggers) {
            // Only triggers carrying this prefix are dropped; every other trigger is left alone.
            if (triggerName.startsWith("room_fts_content_sync_")) {
                Q2.n_2.C(connection, "DROP TRIGGER IF EXISTS $triggerName")
            }
        }
    }

    override fun v(connection: S2.a_2): A1.q_2 {
        // The first Q2.j_2 argument is 1 for owner and 2 for key, their order in PRIMARY KEY, and
        // 0 for json, which is not part of it.
        val _columnsCache = HashMap<String, Q2.j_2>(3)
        _columnsCache.put("owner", Q2.j_2(1, 1, "owner", "TEXT", null, true))
        _columnsCache.put("key", Q2.j_2(2, 1, "key", "TEXT", null, true))
        _columnsCache.put("json", Q2.j_2(0, 1, "json", "TEXT", null, true))
        val _infoCache = Q2.m_2("cache", _columnsCache, HashSet(0), HashSet(0))
        val _existingCache = Q2.m_2.a(connection, "cache")
        // The check stops at the first table that differs, so outbox is not inspected when cache
        // already fails; the message names the table and its class with both descriptions, paired
        // with false.
        if (!_infoCache.equals(_existingCache)) {
            return A1.q_2("cache(com.alrerio.app.data.Cached).\n" +
                    " Expected:\n" + _infoCache + "\n" +
                    " Found:\n" + _existingCache, false)
        }
        val _columnsOutbox = HashMap<String, Q2.j_2>(2)
        _columnsOutbox.put("owner", Q2.j_2(1, 1, "owner", "TEXT", null, true))
        _columnsOutbox.put("lesson", Q2.j_2(2, 1, "lesson", "TEXT", null, true))
        val _infoOutbox = Q2.m_2("outbox", _columnsOutbox, HashSet(0), HashSet(0))
        val _existingOutbox = Q2.m_2.a(connection, "outbox")
        if (!_infoOutbox.equals(_existingOutbox)) {
            return A1.q_2("outbox(com.alrerio.app.data.Pending).\n" +
                    " Expected:\n" + _infoOutbox + "\n" +
                    " Found:\n" + _existingOutbox, false)
        }
        // Both tables matched, so the result carries no message and true.
        return A1.q_2(null as String?, true)
    }
}
