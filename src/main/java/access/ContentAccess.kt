package access

import app.lessons.isGuestPlayable
import com.alrerio.app.domain.Content

/** Which content a learner may study and be graded on without ALRERIO Plus. */
object ContentAccess {
    /** The lessons released on the free tier: the same ones a guest may play. */
    fun isAccessible(content: Content): Boolean = isGuestPlayable(content)
}
