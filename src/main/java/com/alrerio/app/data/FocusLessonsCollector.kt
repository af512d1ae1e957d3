/*
 * Returns up to 100 display items for one course code, keeping the lessons that pass the catalog
 * filter and LessonMatcher for the focus area and its pattern number.
 */
package com.alrerio.app.data

import com.alrerio.app.domain.Content
import functions.IndexPredicate

class FocusLessonsCollector(
    val repository: LearningRepositoryImpl,
    val courseCode: String,
    val focusArea: String,
) {
    suspend fun collect(): List<Content> {
        val starter = repository.starter

        // An unknown focus area returns an empty list before any content is read; for example
        // "pronunciation" maps to 2, the same as "grammar".
        val targetCurriculumPattern =
            when (focusArea) {
                "vocabulary" -> 1
                "grammar", "pronunciation" -> 2
                "listening", "conversation" -> 3
                "review" -> 4
                else -> return emptyList()
            }

        val all = starter.contentsByCode.value[courseCode] ?: emptyList()

        return all
            .asSequence()
            .filter(CatalogLambda(starter, 3))
            .filter(LessonMatcher(focusArea, targetCurriculumPattern))
            .filter(IndexPredicate(10))
            .drop(0)
            .take(100)
            .map(starter::display)
            .toList()
    }
}
