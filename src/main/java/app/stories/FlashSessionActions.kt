package app.stories

import androidx.compose.runtime.MutableState
import com.alrerio.app.data.ProgressRepository
import com.alrerio.app.domain.FlashSession
import com.alrerio.app.domain.ReviewGrade
import com.alrerio.app.domain.UltimateProgressRules
import com.alrerio.app.domain.Word
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Runs [action] in [scope] unless one is already running: [busy] is set while it runs, [failed]
 * tells whether the last one threw.
 */
internal fun runFlashAction(scope: CoroutineScope, busy: MutableState<Boolean>, failed: MutableState<Boolean>, action: suspend () -> Unit) {
    if (busy.value) return
    busy.value = true
    failed.value = false
    scope.launch {
        try {
            action()
        } catch (e: Exception) {
            failed.value = true
        } finally {
            busy.value = false
        }
    }
}

/** The share of the session's cards already shown (kind 5, the only kind). */
class SessionLambdas(@Suppress("UNUSED_PARAMETER") kind: Int, private val session: FlashSession) : () -> Float {
    override fun invoke() = session.index.toFloat() / session.words.size.coerceAtLeast(1)
}

/** The card's heart: adds [word] to the favourites of [profileId], or takes it out. */
class WordCardClick(
    private val repository: ProgressRepository,
    private val profileId: String,
    private val word: Word,
    private val scope: CoroutineScope,
    private val busy: MutableState<Boolean>,
    private val failed: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() = runFlashAction(scope, busy, failed) { repository.toggleFavorite(profileId, word.id) }
}

/** A grade given to the session's current card (the ReviewGrade at that position). */
class WordCardAnswer(
    private val repository: ProgressRepository,
    private val profileId: String,
    private val session: FlashSession,
    private val word: Word,
    private val scope: CoroutineScope,
    private val busy: MutableState<Boolean>,
    private val failed: MutableState<Boolean>,
) : (Int) -> Unit {
    override fun invoke(grade: Int) =
        runFlashAction(scope, busy, failed) { SubmitReviewJob(repository, profileId, session, word, ReviewGrade.entries[grade]).run() }
}

/** Starts a flash session of [deckKey] over the queued [cards], in their order. */
class StartFlashSession(
    private val busy: MutableState<Boolean>,
    private val failed: MutableState<Boolean>,
    private val repository: ProgressRepository,
    private val profileId: String,
    private val deckKey: String,
    private val cards: List<Word>,
    private val scope: CoroutineScope,
) : () -> Unit {
    override fun invoke() = runFlashAction(scope, busy, failed) {
        val session = FlashSession(UUID.randomUUID().toString(), deckKey, cards.map { it.id })
        repository.updateProgress(profileId) { UltimateProgressRules.begin(it, session) }
    }
}

/** "Review again": bumps [reload], the key the queue is read again under (kind 12, the only kind). */
class IntStateLambdas(private val reload: androidx.compose.runtime.MutableIntState, @Suppress("UNUSED_PARAMETER") kind: Int) : () -> Unit {
    override fun invoke() {
        reload.intValue += 1
    }
}
