/*
 * Describes one classroom video; every field defaults to empty text or zero, so an instance can be
 * built with no arguments.
 */
package com.alrerio.app.domain

data class ClassroomVideo(
    val id: String = "",
    val title: String = "",
    val teacher: String = "",
    val course: String = "",
    val language: String = "",
    val level: String = "",
    val description: String = "",
    val lesson_id: String = "",
    val duration: Int = 0,
    val size: Long = 0,
    val stream_url: String = "",
    val cover_url: String = "",
)
