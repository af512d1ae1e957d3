/*
 * Implements the Room database over two tables, cache and outbox: the invalidation tracker watches
 * both, clearAllTables empties both, and dao() hands out one lazily built DAO shared by all
 * callers. No auto-migrations or migration specs are declared.
 */
package com.alrerio.app.data;

import androidx.room.InvalidationTracker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AlrerioDb_Impl extends AlrerioDb {
    public volatile AlrerioDao dao;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Both maps are empty, so no shadow tables or views are registered; only the two listed
        // tables notify observers of changes.
        HashMap shadowTables = new HashMap<>(0);
        HashMap viewTables = new HashMap<>(0);
        return new InvalidationTracker(this, shadowTables, viewTables, "cache", "outbox");
    }

    @Override
    public final K2.y_2 createOpenDelegate() {
        return new CacheDbOpenDelegate(this);
    }

    @Override
    public final List getAutoMigrations(Map autoMigrationSpecs) {
        return new ArrayList<>();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        HashMap map = new HashMap<>();
        map.put(AlrerioDao.class, Collections.EMPTY_LIST);
        return map;
    }

    @Override
    public final void clearAllTables() {
        performClear(false, "cache", "outbox");
    }

    /** Sets up invalidation tracking on a connection Room has just opened. */
    final void initInvalidationTracker(androidx.sqlite.SQLiteConnection connection) {
        internalInitInvalidationTracker(connection);
    }

    @Override
    public final AlrerioDao dao() {
        // Double-checked locking: the volatile read skips the lock once the DAO exists, and the
        // second null check inside the lock stops two racing threads from each building one.
        if (this.dao != null) {
            return this.dao;
        }
        AlrerioDao dao;
        synchronized (this) {
            if (this.dao == null) {
                this.dao = new AlrerioDao(this);
            }
            dao = this.dao;
        }
        return dao;
    }
}
