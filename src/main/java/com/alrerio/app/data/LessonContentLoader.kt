/*
 * Returns a content item, replacing a lesson whose release gate reports it locked with its copy
 * from a per-language JSON asset. Each language's asset is parsed once into an id-keyed map stored
 * in a shared cache. Synchronizing on that cache keeps concurrent loads from parsing the same file
 * twice.
 */
package com.alrerio.app.data

import com.alrerio.app.domain.Content

internal class LessonContentLoader(
    private val repository: LearningRepositoryImpl,
    private val contentId: String,
) {
    suspend fun loadContent(): Content? {
        val scope = repository.loc
        val id = contentId
        val base = scope.getContent(id) ?: return null
        return when {
            base.kind != "lesson" || !scope.releaseGate.isLocked(id) -> base
            else -> {
                val locale = scope.resolveLanguage(id)
                val mutex = scope.defaultCache
                // Lessons of one language are parsed once and kept by id.
                val cache = synchronized(mutex) {
                    mutex.getOrPut(locale) {
                        val context = scope.context
                        context.assets.open("academy_lessons_$locale.json").bufferedReader().use { bufferedReader ->
                            scope.jsonParser.c(bufferedReader, LessonData::class.java)
                                .lessons
                                .associateBy { it.id }
                        }
                    }
                }
                // An id absent from the asset falls back to the repository's copy.
                cache[id] ?: base
            }
        }
    }
}
