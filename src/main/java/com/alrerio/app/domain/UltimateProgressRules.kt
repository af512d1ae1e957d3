/*
 * Applies learner events to UltimateProgress as pure functions that return a changed copy, or the
 * input unchanged when an event is rejected. begin makes a session the active flash session and
 * parks any other active session in flashDecks by deck key. grade advances whichever stored
 * session matches an id and updates spaced-review data. finishGame folds one game result into
 * today's totals, best scores and mistake counts.
 */
package com.alrerio.app.domain

import java.time.LocalDate
import kotlin.math.max

object UltimateProgressRules {
    fun begin(progress: UltimateProgress, session: FlashSession): UltimateProgress {
        // An empty session leaves progress as it is.
        if (session.words.isEmpty()) return progress
        // The previous active session is moved into flashDecks only when it belongs to another
        // deck, and the new deck's parked entry is removed, so one deck is not held both in flash
        // and in flashDecks.
        val sessions = progress.flashDecks.orEmpty()
            .let { current -> progress.flash?.takeIf { it.deckKey != session.deckKey }?.let { current + (it.deckKey to it) } ?: current }
            .let { it - session.deckKey }
        return progress.copy(flash = session, flashDecks = sessions)
    }

    fun finishGame(progress: UltimateProgress, receipt: String, game: ArenaGame, language: String, level: String, correct: Int, total: Int, score: Int, seconds: Int, today: LocalDate, missedVocabulary: Set<String> = emptySet()): UltimateProgress {
        // Ignore invalid results and receipts that were already counted.
        if (receipt.isBlank() || receipt in progress.receipts || total <= 0 || correct !in 0..total) return progress
        val current = progress.day(today)
        // Best scores are kept per game name, language and level, and only ever rise.
        val key = "${game.name}:$language:$level"
        // Blank ids are dropped, then at most total minus correct ids are kept, for example 10
        // questions with 7 correct keeps up to 3.
        val missed = missedVocabulary
            .filterNot(String::isBlank)
            .take(total - correct)
        // With nothing missed, the map, possibly null, is kept as it is.
        val mistakes = if (missed.isEmpty()) progress.arenaMistakes else (progress.arenaMistakes.orEmpty().toMutableMap().apply {
            // Capping before adding holds the count at Int.MAX_VALUE instead of wrapping to a
            // negative value.
            for (wordId in missed) this[wordId] = (this[wordId] ?: 0).coerceAtMost(Int.MAX_VALUE - 1) + 1
        })
        // Pronunciation results add to games and correct but not to attempts, and each game adds
        // at most 1,800 seconds.
        return progress.copy(
            days = progress.days + (today.toString() to current.copy(
                games = current.games + 1,
                correct = current.correct + correct,
                attempts = current.attempts + if (game == ArenaGame.PRONUNCIATION) 0 else total,
                seconds = current.seconds + seconds.coerceIn(0, 1_800),
                listening = current.listening + if (game == ArenaGame.LISTEN || game == ArenaGame.PRONUNCIATION || game == ArenaGame.DICTATION) 1 else 0,
            )),
            best = progress.best + (key to max(progress.best[key] ?: 0, score.coerceAtLeast(0))),
            receipts = progress.receipts + receipt,
            arenaMistakes = mistakes,
        )
    }

    fun grade(progress: UltimateProgress, sessionId: String, wordId: String, grade: ReviewGrade, elapsed: Long, today: LocalDate): UltimateProgress {
        // The id is looked up first as the active flash session, then among parked decks; an
        // unknown id leaves progress unchanged.
        val session = progress.flash?.takeIf { it.id == sessionId }
            ?: progress.flashDecks?.values?.firstOrNull { it.id == sessionId }
            ?: return progress
        // Only a grade for the word at the session's current index counts, so a repeated or stale
        // grade for an earlier card is ignored.
        if (session.words.getOrNull(session.index) != wordId) return progress
        val current = progress.day(today)
        val recalled = if (grade == ReviewGrade.GOOD || grade == ReviewGrade.EASY) 1 else 0
        val next = session.copy(index = session.index + 1, recalled = session.recalled + recalled)
        // Only the graded session advances: the active one stays in flash, while a parked one is
        // replaced under its deckKey in flashDecks.
        val currentFlash = progress.flash?.id == sessionId
        val sessions = if (currentFlash) next else progress.flash
        val bySession = if (currentFlash) progress.flashDecks
            else (progress.flashDecks.orEmpty() + (session.deckKey to next))
        // A GOOD or EASY grade clears that word's arena mistake count, while other grades keep all
        // counts.
        val mistakes = if (recalled == 1) progress.arenaMistakes?.toMutableMap()?.apply { remove(wordId) }?.let { if (it.isEmpty()) emptyMap() else if (it.size == 1) it.toMap() else it } else progress.arenaMistakes
        return progress.copy(
            reviews = progress.reviews + (wordId to SpacedReview.next(progress.reviews[wordId], grade, elapsed)),
            flash = sessions,
            days = progress.days + (today.toString() to current.copy(reviews = current.reviews + 1)),
            flashDecks = bySession,
            arenaMistakes = mistakes,
        )
    }
}
