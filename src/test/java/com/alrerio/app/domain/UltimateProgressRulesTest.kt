/*
 * Checks UltimateProgressRules, whose begin, finishGame and grade each take an immutable
 * UltimateProgress and return the next one. The input instance is returned unchanged when the call
 * changes nothing. begin swaps the current flash session into the per-deck map. finishGame folds
 * an arena result into the day, the best scores, the receipts and the mistake counts. grade moves
 * a flash session forward and records a spaced review.
 */
package com.alrerio.app.domain

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import java.time.LocalDate

class UltimateProgressRulesTest {
    private val today = LocalDate.of(2026, 3, 10)
    private val now = 1_000_000_000L

    /**
     * The language "en" and level "A1" are fixed here, so best-score keys come out as game:en:A1.
     */
    private fun finish(p: UltimateProgress, receipt: String, game: ArenaGame, correct: Int, total: Int, score: Int, seconds: Int, missed: Set<String> = emptySet()) =
        UltimateProgressRules.finishGame(p, receipt, game, "en", "A1", correct, total, score, seconds, today, missed)

    @Test fun beginKeepsAnotherDecksFlashAndDropsTheNewDecksStoredEntry() {
        val a = FlashSession("a1", "en:A1", listOf("w1"))
        val b = FlashSession("b1", "en:B1", listOf("w3"))
        val started = UltimateProgressRules.begin(UltimateProgress(flash = a, flashDecks = mapOf("en:B1" to FlashSession("b0", "en:B1", listOf("w2")))), b)
        // The old flash a is stored under its deck, and the stored b0 entry for b's deck is
        // dropped because b now holds that deck.
        assertEquals(UltimateProgress(flash = b, flashDecks = mapOf("en:A1" to a)), started)
        // Restarting the same deck replaces its flash without storing the old one.
        val again = FlashSession("b2", "en:B1", listOf("w4"))
        assertEquals(UltimateProgress(flash = again, flashDecks = mapOf("en:A1" to a)), UltimateProgressRules.begin(started, again))
        // A session with no words changes nothing and returns the same instance.
        assertSame(started, UltimateProgressRules.begin(started, FlashSession("c", "en:C1", emptyList())))
    }

    @Test fun finishGameAddsToTheDayBestScoreReceiptsAndMistakes() {
        val start = UltimateProgress(
            days = mapOf(today.toString() to LearningDay(games = 1, correct = 2, attempts = 4, seconds = 100)),
            best = mapOf("RUSH:en:A1" to 50), arenaMistakes = mapOf("w1" to 1, "w9" to Int.MAX_VALUE),
        )
        // Seconds are capped at 1,800; blank ids are skipped and at most total - correct are counted.
        val p = finish(start, "r1", ArenaGame.RUSH, 6, 8, 40, 5_000, linkedSetOf("w9", " ", "w1", "w2"))
        // 100 + 1,800 = 1,900 seconds, 1 + 1 games, 2 + 6 correct and 4 + 8 attempts.
        assertEquals(LearningDay(games = 2, correct = 8, attempts = 12, seconds = 1_900), p.day(today))
        // A score of 40 does not replace the stored 50.
        assertEquals(mapOf("RUSH:en:A1" to 50), p.best)
        assertEquals(setOf("r1"), p.receipts)
        // Two misses allowed: w9 stays at Int.MAX_VALUE without overflowing, w1 goes to 2, and w2
        // is past the allowance.
        assertEquals(mapOf("w1" to 2, "w9" to Int.MAX_VALUE), p.arenaMistakes)
        val q = finish(p, "r2", ArenaGame.RUSH, 2, 3, 70, 60, setOf("w5"))
        assertEquals(70, q.best["RUSH:en:A1"])
        // One miss is allowed, so w5 is added with a count of 1.
        assertEquals(mapOf("w1" to 2, "w9" to Int.MAX_VALUE, "w5" to 1), q.arenaMistakes)
    }

    @Test fun listeningGamesCountAsListeningAndPronunciationAddsNoAttempts() {
        val expected = mapOf(
            ArenaGame.PRONUNCIATION to LearningDay(games = 1, correct = 1, listening = 1),
            ArenaGame.LISTEN to LearningDay(games = 1, correct = 1, attempts = 3, listening = 1),
            ArenaGame.DICTATION to LearningDay(games = 1, correct = 1, attempts = 3, listening = 1),
        )
        for ((game, day) in expected) {
            // A score of −5 and −10 seconds clamp to 0, and with no missed ids arenaMistakes stays
            // null.
            val p = finish(UltimateProgress(), "r", game, 1, 3, -5, -10)
            assertEquals(game.name, day, p.day(today))
            assertEquals(mapOf("${game.name}:en:A1" to 0), p.best)
            assertNull(p.arenaMistakes)
        }
    }

    @Test fun finishGameIgnoresInvalidAndAlreadyCountedResults() {
        val p = UltimateProgress(receipts = setOf("r1"))
        // Rejected in order: empty and blank receipts, an already counted receipt, a total of
        // zero, a negative correct, and correct above total.
        for ((receipt, correct, total) in listOf(Triple("", 1, 2), Triple(" ", 1, 2), Triple("r1", 1, 2), Triple("r2", 0, 0), Triple("r2", -1, 2), Triple("r2", 3, 2)))
            assertSame("$receipt $correct/$total", p, finish(p, receipt, ArenaGame.RUSH, correct, total, 10, 10))
    }

    @Test fun gradeAdvancesTheCurrentWordAndClearsItsMistakeWhenRecalled() {
        val s = FlashSession("s1", "en:A1", listOf("w1", "w2"))
        val prev = WordReview(0, 1, 10, 2)
        val p = UltimateProgress(flash = s, reviews = mapOf("w1" to prev), arenaMistakes = mapOf("w1" to 2, "w2" to 1))
        val g = UltimateProgressRules.grade(p, "s1", "w1", ReviewGrade.GOOD, now, today)
        // GOOD moves the index on and counts a recall. The review is SpacedReview.next of the
        // stored one, the day gains a review, and w1's mistake is cleared.
        assertEquals(s.copy(index = 1, recalled = 1), g.flash)
        assertEquals(SpacedReview.next(prev, ReviewGrade.GOOD, now), g.reviews["w1"])
        assertEquals(1, g.day(today).reviews)
        assertEquals(mapOf("w2" to 1), g.arenaMistakes)
        val h = UltimateProgressRules.grade(g, "s1", "w2", ReviewGrade.HARD, now, today)
        // HARD moves the index on without counting a recall or clearing w2's mistake.
        assertEquals(s.copy(index = 2, recalled = 1), h.flash)
        assertEquals(2, h.day(today).reviews)
        assertEquals(mapOf("w2" to 1), h.arenaMistakes)
    }

    @Test fun gradeIgnoresStaleWordsAndUnknownSessions() {
        val p = UltimateProgress(flash = FlashSession("s1", "en:A1", listOf("w1", "w2"), index = 1))
        // w1 is behind the index, w3 is not the word at the index, and s9 matches no session.
        for ((session, word) in listOf("s1" to "w1", "s1" to "w3", "s9" to "w2"))
            assertSame(p, UltimateProgressRules.grade(p, session, word, ReviewGrade.GOOD, now, today))
        val done = UltimateProgress(flash = FlashSession("s1", "en:A1", listOf("w1"), index = 1))
        // An index already at the end leaves nothing to grade.
        assertSame(done, UltimateProgressRules.grade(done, "s1", "w1", ReviewGrade.GOOD, now, today))
    }

    @Test fun gradeWritesAStoredSessionBackToItsDeck() {
        val current = FlashSession("s1", "en:A1", listOf("w1"))
        val stored = FlashSession("s2", "de:B1", listOf("x1", "x2"), index = 1)
        val p = UltimateProgress(flash = current, flashDecks = mapOf("de:B1" to stored))
        val g = UltimateProgressRules.grade(p, "s2", "x2", ReviewGrade.AGAIN, now, today)
        assertEquals(current, g.flash)
        // The stored session under de:B1 is advanced in place while the current flash stays as it
        // was. AGAIN with no prior review gives count 1.
        assertEquals(mapOf("de:B1" to stored.copy(index = 2)), g.flashDecks)
        assertEquals(WordReview(now + 600_000, 0, 0, 1), g.reviews["x2"])
    }
}
