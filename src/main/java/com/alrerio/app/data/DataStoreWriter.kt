package com.alrerio.app.data

import android.content.Context
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import app.stories.FlowMapWrapper

class DataStoreWriter(val context: Context) {
    // The theme name stored in the appearance file.
    val dataStore = FlowMapWrapper(context.appearance.data, 1)

    suspend fun storeValue(value: String?) {
        // ThemeSaveAction writes value under the "theme" key of the edited preferences.
        @Suppress("UNCHECKED_CAST")
        context.appearance.edit(ThemeSaveAction(value, null) as suspend (MutablePreferences) -> Unit)
    }
}
