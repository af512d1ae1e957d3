/*
 * Wraps a code's catalog questions into a PlacementTest; an unknown code gives an empty question
 * list.
 */
package com.alrerio.app.data

import com.alrerio.app.domain.PlacementQuestion
import com.alrerio.app.domain.PlacementTest

internal class PlacementTestLoader(private val repository: LearningRepositoryImpl, private val code: String) {
    fun load(): PlacementTest {
        val questions = repository.starter.catalogContent.value[code] ?: emptyList()
        return PlacementTest(
            code,
            questions.map { PlacementQuestion(it.id, it.level, it.kind, it.prompt, it.options, it.audio_url.orEmpty()) },
        )
    }
}
