package com.alrerio.app.data

import android.content.Context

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
            val parsed = Q2.h_2.G(it)
            parsed.f()
        }

        val knownLessons = parseIdSet(events, "known_lesson_ids")

        quarantinedLessons = context.assets.open("release_exclusions_079.json").bufferedReader().use { stream ->
            val jsonObject = Q2.h_2.G(stream).f()
            // Any schema other than 1 makes construction fail.
            if ((jsonObject.j("schema")?.b()) != 1) {
                throw IllegalArgumentException("Invalid review quarantine schema")
            }
            parseIdSet(jsonObject, "lesson_ids")
        }
        // The quarantine list must hold exactly 240 known lessons
        if (quarantinedLessons.size != 240 || !knownLessons.containsAll(quarantinedLessons)) {
            throw IllegalArgumentException("Invalid review quarantine manifest")
        }
        // Quarantined ids are removed from both approved sets.
        freeLessons = parseIdSet(events, "approved_free") - quarantinedLessons
        vipLessons = parseIdSet(events, "approved_vip") - quarantinedLessons
        context.applicationInfo.flags
        // Both caches start empty, so at first tierOf depends only on the parsed sets.
        freeCache = emptySet()
        vipCache = freeCache
    }

    fun isFreeLesson(id: String): Boolean = id in freeLessons

    fun tierOf(id: String): String =
        when {
            // Quarantine is checked first, so it wins over both caches. An id that is in both the
            // vip and free sets is reported as vip.
            id in quarantinedLessons -> "pending"
            id in vipCache || id in vipLessons -> "vip"
            id in freeCache || id in freeLessons -> "free"
            else -> "pending"
        }

    companion object {
        @JvmStatic
        fun parseIdSet(json: w3.h_2, key: String): Set<String> {
            return try {
                val array = json.i[key] as? w3.d_2
                array?.i?.mapNotNull { it.h()?.trim()?.ifBlank { null } }?.toSet()
            } catch (e: Exception) {
                null
            } ?: emptySet()
        }
    }
}
