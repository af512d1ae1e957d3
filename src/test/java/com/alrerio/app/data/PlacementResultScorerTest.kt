/*
 * Scores the English placement test through the repository: 18 answers in six bands of three,
 * compared after trimming and ignoring case. The level is the first band with fewer than three
 * correct, or C2 when all pass.
 */
package com.alrerio.app.data

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PlacementResultScorerTest {
    private val app = TestRepository("http://127.0.0.1:9/api/")
    private val repository = app.repository
    private val answers = listOf("hello", "goodbye", "thank you", "one", "two", "three", "mother", "father", "brother",
        "water", "bread", "apple", "ticket", "train", "airport", "today", "tomorrow", "yesterday")
    private val ids = repository.getPlacementTest("en").questions.map { it.id }

    @After fun close() = app.db.close()

    private fun score(given: List<String>) = repository.scorePlacement("en", ids.zip(given).toMap())

    @Test fun everyBandPassedPlacesAtC2() {
        val result = score(answers.map { "  ${it.uppercase()} " })
        assertEquals(100, result.score)
        assertEquals("C2", result.recommended_level)
        assertEquals(List(6) { true }, result.bands.map { it.passed })
    }

    @Test fun placedAtTheFirstBandWithFewerThanThreeCorrect() {
        // Answers 1 to 5 and 7 to 9 are right, giving bands of 3, 2 and 3. Band two is the first
        // below three, so the level is A2, and 8 of 18 correct rounds to 44.
        val given = answers.mapIndexed { i, a -> if (i < 5 || i in 6..8) a else "x" }
        val result = score(given)
        assertEquals("A2", result.recommended_level)
        assertEquals(listOf(3, 2, 3, 0, 0, 0), result.bands.map { it.correct })
        assertEquals(44, result.score)
        assertEquals("A1", score(List(18) { "x" }).recommended_level)
    }

    @Test fun answersMustCoverExactlyTheTestsQuestions() {
        // Answer sets with a missing or extra question, or for an unknown language, are rejected.
        assertThrows(IllegalArgumentException::class.java) { repository.scorePlacement("en", ids.drop(1).associateWith { "x" }) }
        assertThrows(IllegalArgumentException::class.java) { repository.scorePlacement("en", (ids + "extra").associateWith { "x" }) }
        assertThrows(IllegalArgumentException::class.java) { repository.scorePlacement("xx", emptyMap<String, String>()) }
    }
}
