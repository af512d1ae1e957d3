/*
 * Holds one day's learning counters; the day counts as active once it has any review, game or
 * conversation.
 */
package com.alrerio.app.domain

data class LearningDay(
    val reviews: Int = 0,
    val games: Int = 0,
    val correct: Int = 0,
    val attempts: Int = 0,
    val seconds: Int = 0,
    val listening: Int = 0,
    val conversations: Int = 0,
) { val active: Boolean get() = reviews > 0 || games > 0 || conversations > 0 }
