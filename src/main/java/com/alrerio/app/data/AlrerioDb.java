package com.alrerio.app.data;

import androidx.room.RoomDatabase;

/** Room database holding the cache and outbox tables. */
public abstract class AlrerioDb extends RoomDatabase {
    /**
     * Callers get the single DAO instance kept by the implementation.
     */
    public abstract AlrerioDao dao();
}
