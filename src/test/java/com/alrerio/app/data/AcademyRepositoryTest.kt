/*
 * Checks AcademyRepository, built on the test application context with a ReleaseGate over the same
 * context, without starting any server. Each test pins the release status the gate gives to
 * particular ids and the lookups that follow from it. Vocabulary, questions and deck contents
 * appear only for free lessons, and lookups throw on unknown languages or levels.
 */
package com.alrerio.app.data

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AcademyRepositoryTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val academy = AcademyRepository(context, ReleaseGate(context))

    /**
     * A single list comparison shows every field at once on failure: a free lesson has an empty
     * body, is published and is not VIP.
     */
    @Test fun contentByIdTakesItsReleaseStatusFromTheGate() {
        val free = academy.getContent("en-a1-l1")!!
        assertEquals(listOf("approved_free", "", true, false), listOf(free.data["release_status"], free.body, free.published, free.vip))
        val vip = academy.getContent("en-a2-l3")!!
        assertEquals(listOf("approved_vip", true, true), listOf(vip.data["release_status"], vip.published, vip.vip))
        val pending = academy.getContent("en-a2-l4")!!
        assertEquals(listOf("pending", false), listOf(pending.data["release_status"], pending.published))
        // A unit id has no release_status entry at all.
        assertEquals(null, academy.getContent("en-a1-u1")!!.data["release_status"])
        // An unknown id gives null instead of throwing.
        assertNull(academy.getContent("nope"))
    }

    @Test fun journeyUnitsListTheLevelsBooksWithTheirLessonsInOrder() {
        val units = academy.getJourneyUnits("en", "A2")
        assertEquals(listOf("en-a2-u1"), units.map { it.unit.id })
        assertEquals(listOf("en-a2-l1", "en-a2-l2", "en-a2-l3", "en-a2-l4"), units[0].lessons.map { it.id })
        // This order of statuses is what the deck checks below depend on: l3 is VIP and l4 is
        // pending.
        assertEquals(listOf("approved_free", "approved_free", "approved_vip", "pending"), units[0].lessons.map { it.data["release_status"] })
        assertThrows(IllegalArgumentException::class.java) { academy.getJourneyUnits("xx", "A1") }
        // A lower-case level is rejected, so levels must be given exactly as written in capitals.
        assertThrows(IllegalArgumentException::class.java) { academy.getJourneyUnits("en", "a1") }
    }

    @Test fun vocabularyAndQuestionsOnlyForFreeLessons() {
        assertEquals(listOf("hello", "goodbye", "thank you"), academy.getVocabularyFor("en-a1-l1").map { it.word })
        assertEquals(3, academy.getQuestionsFor("tr-a1-l2").size)
        for (id in listOf("en-a2-l3", "en-a2-l4", "nope")) {
            // The id is passed as the failure message, so a failure names the lesson that failed.
            assertEquals(id, emptyList<Any>(), academy.getVocabularyFor(id))
            assertEquals(id, emptyList<Any>(), academy.getQuestionsFor(id))
        }
    }

    @Test fun decksPerLevelLessonAndUnit() {
        val b1 = academy.createDeck("en", "B1", null)
        // The bank's 12 words and 3 phrases.
        assertEquals(12 + 3, b1.words.size)
        assertTrue(b1.words.all { it.id.startsWith("arena-en-b1-") })
        val a1 = academy.createDeck("en", "A1", null)
        // 12 bank words plus 3 phrases plus 4 lessons with 3 words each comes to 27; questions are
        // 12 plus 4 times 3, which is 24.
        assertEquals(12 + 3 + 4 * 3, a1.words.size)
        assertEquals(12 + 4 * 3, a1.questions.size)
        val lesson = academy.createDeck("de", "A1", "de-a1-l2")
        assertEquals(setOf("de-a1-l2"), lesson.words.map { it.lesson_id }.toSet())
        assertEquals(3, lesson.questions.size)
        val unit = academy.createDeck("en", "A2", "en-a2-u1")
        // Only the unit's free lessons l1 and l2 give words: l3 is VIP and l4 is pending.
        assertEquals(setOf("en-a2-l1", "en-a2-l2"), unit.words.map { it.lesson_id }.toSet())
        val vip = academy.createDeck("en", "A2", "en-a2-l3")
        assertEquals(listOf(0, 0), listOf(vip.words.size, vip.questions.size))
        // A VIP lesson's deck is empty but still carries the lesson's title.
        assertEquals(academy.getContent("en-a2-l3")!!.title, vip.title)
        // Whole-level decks may fall back on device speech; lesson and unit decks may not.
        assertEquals(listOf(true, true, false, false), listOf(b1, a1, lesson, unit).map { it.allowDeviceSpeech })
        // A lesson from another level is rejected, as is an unknown level.
        assertThrows(IllegalArgumentException::class.java) { academy.createDeck("en", "A1", "en-a2-l1") }
        assertThrows(IllegalArgumentException::class.java) { academy.createDeck("en", "X9", null) }
    }
}
