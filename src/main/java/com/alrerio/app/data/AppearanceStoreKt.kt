/*
 * Declares a Preferences DataStore named "appearance", reachable as an extension property on any
 * Context.
 */
package com.alrerio.app.data

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

val Context.appearance: DataStore<Preferences> by preferencesDataStore(name = "appearance")
