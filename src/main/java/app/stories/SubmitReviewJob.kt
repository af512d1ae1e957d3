/*
 * Holds one grade for a word in a session and, when run from a coroutine, passes it to
 * recordReview for the given deck.
 */
package app.stories

import com.alrerio.app.data.ProgressRepository
import com.alrerio.app.domain.FlashSession
import com.alrerio.app.domain.ReviewGrade
import com.alrerio.app.domain.Word

class SubmitReviewJob(
    private val repository: ProgressRepository,
    private val deckId: String,
    private val session: FlashSession,
    private val word: Word,
    private val grade: ReviewGrade,
) {
    suspend fun run() {
        repository.recordReview(deckId, session, word, grade)
    }
}
