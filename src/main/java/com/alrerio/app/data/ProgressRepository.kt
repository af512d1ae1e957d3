package com.alrerio.app.data

import com.alrerio.app.domain.FlashSession
import com.alrerio.app.domain.ReviewGrade
import com.alrerio.app.domain.UltimateProgress
import com.alrerio.app.domain.UltimateProgressRules
import com.alrerio.app.domain.Word
import com.google.gson.Gson
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.time.LocalDate

/**
 * Ultimate progress (settings, reviews, favorites, flash decks, days, arena results) of one profile
 * or plan id, kept as json in the cache table under the key "ultimate".
 */
class ProgressRepository(private val dao: AlrerioDao) {
    private val gson = Gson()
    // Updates are read-change-write, so two of them must not interleave.
    private val mutex = Mutex()
    /** Each stored progress with its id, for the screens that show it. */
    val stored = MutableSharedFlow<Pair<String, UltimateProgress>>(extraBufferCapacity = 64)

    /** The stored progress of id; a fresh progress when nothing is stored yet. */
    suspend fun loadJson(id: String): UltimateProgress {
        val json = dao.json(id, "ultimate") ?: return UltimateProgress()
        return gson.fromJson(json, UltimateProgress::class.java) ?: UltimateProgress()
    }

    /**
     * Applies change to the stored progress of id and stores what it returns when that is a
     * progress. Returns the progress stored afterwards.
     */
    suspend fun updateProgress(id: String, change: (UltimateProgress) -> Any?): UltimateProgress = mutex.withLock {
        val current = loadJson(id)
        val next = change(current) as? UltimateProgress ?: return@withLock current
        dao.put(CachedEntry(id, "ultimate", gson.toJson(next)))
        stored.tryEmit(id to next)
        next
    }

    /** Grades the current word of a flash session. */
    suspend fun recordReview(id: String, session: FlashSession, word: Word, grade: ReviewGrade): UltimateProgress =
        updateProgress(id) { UltimateProgressRules.grade(it, session.id, word.id, grade, System.currentTimeMillis(), LocalDate.now()) }

    /** Counts a finished arena game once per receipt. */
    suspend fun submitArenaResult(id: String, finish: FinishGameAction): UltimateProgress = updateProgress(id, finish)
}
