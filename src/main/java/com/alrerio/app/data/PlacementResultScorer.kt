package com.alrerio.app.data

import com.alrerio.app.domain.PlacementBand
import com.alrerio.app.domain.PlacementResult
import kotlin.math.roundToInt

internal class PlacementResultScorer(private val repository: LearningRepositoryImpl, private val code: String, private val answers: Map<String, String>) {
    fun load(): PlacementResult {
        val questions = repository.starter.catalogContent.value[code] ?: emptyList()
        // Every question needs an answer and no extra ids are allowed; an unknown code or any
        // mismatch throws IllegalArgumentException, whose message the learner sees.
        require(questions.isNotEmpty() && answers.keys == questions.map { it.id }.toSet()) { "به همه سؤال‌های آزمون پاسخ بده." }
        var correct = 0
        val levels = listOf("A1", "A2", "B1", "B2", "C1", "C2")
        val bands = levels.map { level ->
            val levelQuestions = questions.filter { it.level == level }
            val passedCount = levelQuestions.count { AcademyRepository.normalizeText(answers[it.id].orEmpty()) == AcademyRepository.normalizeText(it.answer) }
            correct += passedCount
            // A band passes with at least three correct answers, so a level with fewer than three
            // questions never passes.
            PlacementBand(level, passedCount, levelQuestions.size, passedCount >= 3)
        }
        // The placed level is the first band that was not passed; passing all bands places at C2.
        val firstFailure = bands.indexOfFirst { !it.passed }
        return PlacementResult((correct * 100f / questions.size).roundToInt(), if (firstFailure < 0) "C2" else levels[firstFailure], bands)
    }
}
