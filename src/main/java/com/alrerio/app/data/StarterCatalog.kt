package com.alrerio.app.data

import android.content.Context
import app.util.TextHelpers
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.alrerio.app.domain.Content
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class StarterCatalog @Inject constructor(@ApplicationContext private val context: Context, private val jsonParser: Gson) {
    private val _languageContent: StarterData by lazy {
        context.assets.open("academy_catalog.json").bufferedReader().use { reader ->
            jsonParser.fromJson(reader, StarterData::class.java)
        }
    }

    // Catalog without the entries published on the legacy curriculum channel.
    private val _levelContent: StarterData by lazy {
        StarterData(_languageContent.content.filterNot { TextHelpers.hasValue(it, "curriculum_channel", "legacy") })
    }

    private val placement: Map<String, List<Float>> by lazy {
        context.assets.open("placement.json").bufferedReader().use { reader ->
            val type = object : TypeToken<Map<String, List<Float>>>() {}.type
            @Suppress("UNCHECKED_CAST")
            val token = TypeToken.get(type) as TypeToken<Map<String, List<Float>>>
            jsonParser.fromJson(reader, token)
        }
    }

    /**
     * Entries lacking language_code are dropped; a key present with a null value groups under "".
     */
    private val contentsByCode: Map<String, List<Content>> by lazy {
        _levelContent.content.asSequence()
            .filter { it.data.containsKey("language_code") }
            .groupBy { it.data["language_code"]?.toString() ?: "" }
    }

    private val contentsById: Map<String, Content> by lazy {
        // Built from the unfiltered catalog, so legacy-channel entries can still be looked up by
        // id; with duplicate ids the last entry wins.
        _languageContent.content.associateBy { it.id }
    }

    private val contentsByParent: Map<String?, List<Content>> by lazy {
        _levelContent.content.groupBy { it.parent_id }
    }

    /**
     * Unlike contentsByParent, this keeps legacy entries; top-level entries group under a null
     * key.
     */
    private val levelsByParent: Map<String?, List<Content>> by lazy {
        _languageContent.content.groupBy { it.parent_id }
    }

    private val levelsByKind: Map<String, List<Content>> by lazy {
        _levelContent.content.groupBy { it.kind }
    }

    private val countsByCode: Map<String, Int> by lazy {
        contentsByCode.mapValues { it.value.size }
    }
}
