package com.alrerio.app.data

import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

/** The DAO holder is read under this name too. */
typealias LocalDao = AlrerioDao

/**
 * Reads and writes the cache and outbox tables. Every call runs on one of Room's connections;
 * writes run in a transaction.
 */
class AlrerioDao(private val db: RoomDatabase) {
    /** Inserts an outbox row; an existing row for the same owner and lesson is replaced. */
    val pendingDao: InsertAdapter = object : InsertAdapter() {
        override fun createQuery() = "INSERT OR REPLACE INTO `outbox` (`owner`,`lesson`) VALUES (?,?)"

        override fun bind(statement: SQLiteStatement, entity: Any) {
            entity as PendingEntry
            statement.bindTextOrNull(1, entity.owner)
            statement.bindTextOrNull(2, entity.lesson)
        }
    }

    /** Inserts a cache row; an existing row for the same owner and key is replaced. */
    val cachedDao: InsertAdapter = object : InsertAdapter() {
        override fun createQuery() = "INSERT OR REPLACE INTO `cache` (`owner`,`key`,`json`) VALUES (?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: Any) {
            entity as CachedEntry
            statement.bindTextOrNull(1, entity.owner)
            statement.bindTextOrNull(2, entity.key)
            statement.bindTextOrNull(3, entity.json)
        }
    }

    suspend fun put(entry: CachedEntry) {
        performSuspending(db, false, true) { cachedDao.insert(it, entry) }
    }

    suspend fun get(owner: String, key: String): CachedEntry? =
        performSuspending(db, true, false) { CacheQuery(owner, 1, key).invoke(S2.a_2.of(it)) as CachedEntry? }

    /** Only the json of the row, or null when there is none. */
    suspend fun json(owner: String, key: String): String? =
        performSuspending(db, true, false) { CacheQuery(owner, 2, key).invoke(S2.a_2.of(it)) as String? }

    suspend fun delete(owner: String, key: String) {
        performSuspending(db, false, true) { CacheQuery(owner, 0, key).invoke(S2.a_2.of(it)) }
    }

    suspend fun clearCacheFor(owner: String) {
        performSuspending(db, false, true) { ownerStatement(it, "DELETE FROM cache WHERE owner=?", owner) { statement -> statement.step() } }
    }

    suspend fun insertPending(entry: PendingEntry) {
        performSuspending(db, false, true) { pendingDao.insert(it, entry) }
    }

    /** The outbox rows of owner. */
    suspend fun pendingFor(owner: String): List<PendingEntry> = performSuspending(db, true, false) { pendingRows(it, owner) }

    /** The outbox rows of owner, read on the calling thread. */
    fun loadOutbox(owner: String): List<PendingEntry> = performBlocking(db, true, false) { pendingRows(it, owner) }

    private fun pendingRows(connection: androidx.sqlite.SQLiteConnection, owner: String): List<PendingEntry> =
        ownerStatement(connection, "SELECT * FROM outbox WHERE owner=?", owner) { statement ->
            val ownerColumn = Q2.h_2.t(statement, "owner")
            val lessonColumn = Q2.h_2.t(statement, "lesson")
            val entries = ArrayList<PendingEntry>()
            while (statement.step()) {
                entries.add(PendingEntry(statement.getText(ownerColumn), statement.getText(lessonColumn)))
            }
            entries
        }

    suspend fun deletePending(entry: PendingEntry) {
        performSuspending(db, false, true) { connection ->
            connection.prepare("DELETE FROM `outbox` WHERE `owner` = ? AND `lesson` = ?").use { statement ->
                statement.bindTextOrNull(1, entry.owner)
                statement.bindTextOrNull(2, entry.lesson)
                statement.step()
            }
        }
    }

    suspend fun clearPendingFor(owner: String) {
        performSuspending(db, false, true) { ownerStatement(it, "DELETE FROM outbox WHERE owner=?", owner) { statement -> statement.step() } }
    }

    private fun <R> ownerStatement(connection: androidx.sqlite.SQLiteConnection, sql: String, owner: String, block: (SQLiteStatement) -> R): R =
        connection.prepare(sql).use { statement ->
            statement.bindText(1, owner)
            block(statement)
        }

    private fun SQLiteStatement.bindTextOrNull(index: Int, value: String?) {
        if (value == null) bindNull(index) else bindText(index, value)
    }
}
