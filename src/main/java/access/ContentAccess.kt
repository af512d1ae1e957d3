package access

import com.alrerio.app.domain.Content

/** Which content a learner may study and be graded on without ALRERIO Plus. */
object ContentAccess {
    /** A lesson released on the free tier; VIP, pending and unreleased content need more. */
    fun isAccessible(content: Content): Boolean =
        !content.vip && content.data["release_status"] == "approved_free"
}
