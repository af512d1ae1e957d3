package com.alrerio.app.data

import android.content.Context
import app.stories.FlowMapWrapper

class DataStoreWriter(val context: Context) {
    val dataStore = FlowMapWrapper((context.appearanceStore.j as n1.h_2).d(), 1)

    suspend fun storeValue(value: String?) {
        // The second value of ValueEdit is always null here.
        context.appearanceStore.b(r1.f_2(ValueEdit(value, null), null))
    }
}
