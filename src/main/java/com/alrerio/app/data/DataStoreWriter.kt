package com.alrerio.app.data

import android.content.Context
import functions.MappedFlow

class DataStoreWriter(val context: Context) {
    val dataStore = MappedFlow((context.appearanceStore.j as n1.h_2).d(), 1)

    suspend fun storeValue(value: String?) {
        // The second value of ValueEdit is always null here.
        context.appearanceStore.b(r1.f_2(ValueEdit(value, null), null))
    }
}
