/*
 * Reads two bundled JSON assets at construction and sorts lesson ids into tiers, with quarantined
 * ids removed from the approved free and vip sets. tierOf tests quarantine first, then vip, then
 * free, and falls back to "pending". The volatile caches stay empty until refresh copies the
 * parsed sets into them.
 */
package com.alrerio.app.data

import android.content.Context
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser

class ReleaseGate(context: Context) {
    val quarantinedLessons: Set<String>
    val freeLessons: Set<String>
    val vipLessons: Set<String>

    @Volatile
    var freeCache: Set<String>

    @Volatile
    var vipCache: Set<String>

    init {
        val events = context.assets.open("release_gate.json").bufferedReader().use {
            val parsed = JsonParser.parseReader(it)
            parsed.asJsonObject
        }

        val knownLessons = parseIdSet(events, "known_lesson_ids")

        quarantinedLessons = context.assets.open("release_exclusions_079.json").bufferedReader().use { stream ->
            val jsonObject = JsonParser.parseReader(stream).asJsonObject
            // A missing "schema" gives null, which fails this test just as any value other than 1
            // does.
            if ((jsonObject.get("schema")?.asInt) != 1) {
                throw IllegalArgumentException("Invalid review quarantine schema")
            }
            // Duplicate ids collapse in the set, so the count checked next is of distinct ids.
            parseIdSet(jsonObject, "lesson_ids")
        }
        // The quarantine list must hold exactly 240 known lessons
        if (quarantinedLessons.size != 240 || !knownLessons.containsAll(quarantinedLessons)) {
            throw IllegalArgumentException("Invalid review quarantine manifest")
        }
        freeLessons = parseIdSet(events, "approved_free") - quarantinedLessons
        vipLessons = parseIdSet(events, "approved_vip") - quarantinedLessons
        context.applicationInfo.flags
        freeCache = emptySet()
        vipCache = freeCache
    }

    fun isFreeLesson(id: String): Boolean = id in freeLessons

    /** Free lessons ship with the app, so they can still be opened without the server. */
    fun hasOfflineCopy(id: String): Boolean = isFreeLesson(id)

    /** A free lesson is locked to its bundled copy, which stands in for the academy content. */
    fun isLocked(id: String): Boolean = tierOf(id) == "free"

    /** Brings the tier caches up to the parsed manifest. */
    fun refresh() {
        freeCache = freeLessons
        vipCache = vipLessons
    }

    fun tierOf(id: String): String =
        when {
            id in quarantinedLessons -> "pending"
            // An id approved in both lists resolves to "vip" because vip is tested first.
            id in vipCache || id in vipLessons -> "vip"
            id in freeCache || id in freeLessons -> "free"
            else -> "pending"
        }

    companion object {
        @JvmStatic
        fun parseIdSet(json: JsonObject, key: String): Set<String> {
            return try {
                // A missing key or a non-array gives an empty set, and entries are trimmed with
                // blanks dropped, so ["a", " a ", ""] becomes {"a"}. An element that cannot be
                // read as a string throws, and the catch then empties the whole set.
                val array = json.get(key) as? JsonArray
                array?.mapNotNull { it.asString?.trim()?.ifBlank { null } }?.toSet()
            } catch (e: Exception) {
                null
            } ?: emptySet()
        }
    }
}
