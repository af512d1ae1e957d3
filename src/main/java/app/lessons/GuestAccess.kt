package app.lessons

import com.alrerio.app.domain.Content

/**
 * A guest may play a lesson released as free; the repository scores it on the device
 * (recordGuestScore accepts the free tier only).
 */
fun isGuestPlayable(lesson: Content): Boolean =
    lesson.kind == "lesson" && lesson.data["release_status"] == "approved_free"
