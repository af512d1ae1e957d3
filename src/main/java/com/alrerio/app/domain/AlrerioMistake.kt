/*
 * Records a wrong answer beside the correct one; count defaults to 1.
 */
package com.alrerio.app.domain

data class AlrerioMistake(val id: String, val lessonId: String, val prompt: String, val selectedAnswer: String, val correctAnswer: String, val explanation: String = "", val count: Int = 1, val updatedAt: Long = System.currentTimeMillis())
