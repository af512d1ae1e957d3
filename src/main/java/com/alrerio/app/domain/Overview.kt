/*
 * Aggregate counts of lessons, completed lessons and courses, all defaulting to zero.
 */
package com.alrerio.app.domain

data class Overview(
    val lessons: Int = 0,
    val completed: Int = 0,
    val courses: Int = 0,
)
