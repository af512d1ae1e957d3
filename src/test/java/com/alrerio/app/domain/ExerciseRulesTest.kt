/*
 * Checks ExerciseRules.valid against one well-formed draft of each kind, then breaks one rule at a
 * time and expects each broken draft to fail. It also checks the countdown helper. QuestionDraft
 * is built here as (kind, prompt, options, answer, fourth field), with audio_url set by name.
 */
package com.alrerio.app.domain

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ExerciseRulesTest {
    private val choice = QuestionDraft("choice", "Q", listOf("a", "b", "c", "d"), "b", "")
    private val listening = choice.copy(kind = "listening", audio_url = "https://cdn/a.mp3")
    /**
     * Matching options are left|right pairs, and the answer joins them as left=right with
     * semicolons, in option order.
     */
    private val matching = QuestionDraft("matching", "Q", listOf("a|1", "b|2"), "a=1;b=2", "")
    /**
     * Ordering options are the answer's words shuffled.
     */
    private val ordering = QuestionDraft("ordering", "Q", listOf("here", "I", "am"), "I am here", "")
    /**
     * An unknown kind only needs a non-blank prompt and answer.
     */
    private val other = QuestionDraft("free", "Q", emptyList(), "x", "")

    private fun assertInvalid(vararg drafts: QuestionDraft) = drafts.forEach { assertFalse(it.toString(), ExerciseRules.valid(it)) }

    @Test fun wellFormedDraftsPassAndABlankPromptOrAnswerFailsEveryKind() {
        val drafts = listOf(choice, listening, matching, ordering, other)
        drafts.forEach { assertTrue(it.toString(), ExerciseRules.valid(it)) }
        // A whitespace-only prompt fails all five kinds, and an empty answer fails even the
        // unknown kind.
        assertInvalid(*drafts.map { it.copy(prompt = " ") }.toTypedArray(), other.copy(answer = ""))
    }

    @Test fun choiceNeedsFourDistinctNonBlankOptionsHoldingTheAnswer() {
        // Cases in order: three options, five options, a blank option, a duplicate option, and an
        // answer that is not among the options.
        assertInvalid(
            choice.copy(options = listOf("a", "b", "c")), choice.copy(options = listOf("a", "b", "c", "d", "e")),
            choice.copy(options = listOf("a", "b", "c", " ")), choice.copy(options = listOf("a", "b", "c", "c")),
            choice.copy(answer = "e"),
        )
    }

    @Test fun listeningAlsoNeedsASecureAudioUrl() {
        // Plain http is rejected, so only https passes, and a listening draft still needs the four
        // choice options.
        assertInvalid(listening.copy(audio_url = ""), listening.copy(audio_url = "http://cdn/a.mp3"), listening.copy(options = listOf("a", "b", "c")))
    }

    @Test fun matchingNeedsPairsAndTheJoinedAnswer() {
        // Cases in order: a single pair, a pair with three parts, an option with no separator, and
        // the right pairs joined in the wrong order.
        assertInvalid(
            matching.copy(options = listOf("a|1"), answer = "a=1"), matching.copy(options = listOf("a|1", "b|2|3"), answer = "a=1;b=2=3"),
            matching.copy(options = listOf("a|1", "b2"), answer = "a=1;b2"), matching.copy(answer = "b=2;a=1"),
        )
    }

    @Test fun orderingNeedsTheAnswerToUseExactlyTheOptions() {
        // A one-word ordering fails, and so does an answer that drops a word or adds one.
        assertInvalid(ordering.copy(options = listOf("here"), answer = "here"), ordering.copy(answer = "I am"), ordering.copy(answer = "I am here now"))
    }

    @Test fun remainingSecondsTruncatesAndStopsAtZero() {
        // The second argument is taken from the first: 14,500 − 10,000 = 4,500 ms truncates to 4,
        // 999 ms gives 0, and a negative gap clamps to 0.
        assertEquals(4, ExerciseRules.remainingSeconds(14_500, 10_000))
        assertEquals(0, ExerciseRules.remainingSeconds(10_999, 10_000))
        assertEquals(0, ExerciseRules.remainingSeconds(5_000, 10_000))
    }
}
