package com.alrerio.app.data

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.alrerio.app.domain.Content
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class StarterCatalog @Inject constructor(@ApplicationContext private val context: Context, private val jsonParser: Gson) {
    val contentData: Lazy<StarterData> = lazy {
        context.assets.open("academy_catalog.json").bufferedReader().use { reader ->
            jsonParser.fromJson(reader, StarterData::class.java)
        }
    }

    // Catalog without the entries published on the legacy curriculum channel.
    val levelContent: Lazy<StarterData> = lazy {
        StarterData(contentData.value.content.filterNot { it.data["curriculum_channel"] == "legacy" })
    }

    // Placement seed questions by language code.
    internal val catalogContent: Lazy<Map<String, List<PlacementSeedQuestion>>> = lazy {
        context.assets.open("placement.json").bufferedReader().use { reader ->
            val type = object : TypeToken<Map<String, List<PlacementSeedQuestion>>>() {}.type
            @Suppress("UNCHECKED_CAST")
            val token = TypeToken.get(type) as TypeToken<Map<String, List<PlacementSeedQuestion>>>
            jsonParser.fromJson(reader, token)
        }
    }

    /**
     * Entries lacking language_code are dropped; a key present with a null value groups under "".
     */
    val contentsByCode: Lazy<Map<String, List<Content>>> = lazy {
        levelContent.value.content.asSequence()
            .filter { it.data.containsKey("language_code") }
            .groupBy { it.data["language_code"]?.toString() ?: "" }
    }

    val contentById: Map<String, Content> by lazy {
        // Built from the unfiltered catalog, so legacy-channel entries can still be looked up by
        // id; with duplicate ids the last entry wins.
        contentData.value.content.associateBy { it.id }
    }

    val contentsByParent: Lazy<Map<String?, List<Content>>> = lazy {
        levelContent.value.content.groupBy { it.parent_id }
    }

    /**
     * Unlike contentsByParent, this keeps legacy entries; top-level entries group under a null
     * key.
     */
    val bookContent: Lazy<Map<String?, List<Content>>> = lazy {
        contentData.value.content.groupBy { it.parent_id }
    }

    val unitContent: Lazy<Map<String, List<Content>>> = lazy {
        levelContent.value.content.groupBy { it.kind }
    }

    private val countsByCode: Map<String, Int> by lazy {
        contentsByCode.value.mapValues { it.value.size }
    }

    fun find(id: String): Content? = contentById[id]

    /**
     * A page of 30 listed entries, in catalog order. category is the kind or the language code,
     * query the parent id or words of the title; blank values match everything.
     */
    fun catalog(category: String?, query: String?, page: Int): List<Content> =
        levelContent.value.content.asSequence()
            .filter { category.isNullOrBlank() || it.kind == category || it.data["language_code"] == category }
            .filter { query.isNullOrBlank() || it.parent_id == query || matches(it, query) }
            .sortedBy { it.position }
            .drop(page.coerceAtLeast(0) * 30)
            .take(30)
            .map(::display)
            .toList()

    /** Listed entries of kind (blank for any) whose title, subtitle or body contain query. */
    fun search(query: String, kind: String): List<Content> =
        levelContent.value.content
            .filter { (kind.isBlank() || it.kind == kind) && matches(it, query) }
            .map(::display)

    /** The shape of an entry in lists: the body is left to the lesson screen. */
    fun display(content: Content): Content = content.copy(body = "")

    private fun matches(content: Content, query: String): Boolean {
        val needle = AcademyRepository.normalizeText(query)
        return needle.isEmpty() || listOf(content.title, content.subtitle, content.body).any { AcademyRepository.normalizeText(it).contains(needle) }
    }
}
