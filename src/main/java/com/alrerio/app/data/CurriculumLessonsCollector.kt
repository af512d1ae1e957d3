/*
 * Picks one source list of lessons from the repository's starter, filters it, and returns one page
 * of at most 30 display items that starts after offset.
 */
package com.alrerio.app.data

import com.alrerio.app.domain.Content
import functions.KeyPredicate

class CurriculumLessonsCollector(
    val repository: LearningRepositoryImpl,
    val sectionId: String?,
    val lessonId: String?,
    val offset: Int,
) {
    suspend fun collect(): List<Content> {
        val starter = repository.starter
        val rawLessons: List<Content> =
            if (lessonId != null) {
                when (starter.contentById[lessonId]?.data?.get("curriculum_channel")) {
                    "legacy" ->
                        starter.bookContent.value[lessonId]
                    else ->
                        starter.contentsByParent.value[lessonId]
                } ?: emptyList()
            } else if (sectionId == null) {
                starter.levelContent.value.content
            } else {
                starter.unitContent.value[sectionId] ?: emptyList()
            }
        return rawLessons
            .asSequence()
            .filter(KeyPredicate(sectionId, 10))
            .filter(CatalogLambda(starter, 0))
            .drop(offset)
            .take(30)
            .map(starter::display)
            .toList()
    }
}
