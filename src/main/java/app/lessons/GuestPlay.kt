package app.lessons

import access.ContentAccess
import com.alrerio.app.domain.Content

/** A guest plays only the lessons open to everyone: their scores stay on this device. */
fun isGuestPlayable(lesson: Content): Boolean = ContentAccess.isAccessible(lesson)
