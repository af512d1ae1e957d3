/*
 * Checks SignatureStore's persisted coins, missions, activities, mistakes, notes, planner settings
 * and story progress. Most reads go through reopened(), a second store over the same context, so
 * each value must have reached the preferences rather than sit in memory. Raw values are planted
 * with saveJson or by editing prefs directly.
 */
package com.alrerio.app.data

import androidx.test.core.app.ApplicationProvider
import com.alrerio.app.domain.AlrerioActivity
import com.alrerio.app.domain.AlrerioNote
import com.alrerio.app.domain.AlrerioPlannerSettings
import com.alrerio.app.domain.Question
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class SignatureStoreTest {
    private val store = SignatureStore(ApplicationProvider.getApplicationContext())
    private fun reopened() = SignatureStore(ApplicationProvider.getApplicationContext())

    @Test fun coinsRaiseTheLevelAtEachThresholdAndNeverGoBelowZero() {
        // Running totals are 79, 80, 199, 200, 400 and 700 coins. The levels read 1, 2, 2, 3, 4
        // and 5, so level 2 starts exactly at 80 and level 3 exactly at 200.
        val levels = listOf(79, 1, 119, 1, 200, 300).map { store.addCoins(it); reopened().getCoinLevel() }
        assertEquals(listOf(1, 2, 2, 3, 4, 5), levels)
        // A large negative amount stores 0 coins, and 0 coins still reads as level 1.
        store.addCoins(-5000)
        assertEquals(0, reopened().prefs.getInt("coins", -1))
        assertEquals(1, reopened().getCoinLevel())
    }

    @Test fun dailyMissionsAreThreeFixedPicksMarkedDoneOnlyForTheirDay() {
        val day = LocalDate.of(2026, 2, 14)
        store.saveJson(AlrerioPlannerSettings(languageCode = "de"), "planner_v2")
        store.saveJson(setOf("2026-02-14-focus", "2026-02-13-review"), "missions_done")
        val missions = reopened().getDailyMissions(day)
        // Mission ids are the day's date plus fixed suffixes. Done ids for other dates don't
        // count, so only focus is completed.
        assertEquals(listOf("2026-02-14-mistake", "2026-02-14-focus", "2026-02-14-review"), missions.map { it.id })
        assertEquals(listOf(false, true, false), missions.map { it.completed })
        assertTrue(missions[1].subtitle.contains("آلمانی"))
        assertEquals(missions.map { it.id }, store.getDailyMissions(day).map { it.id })
    }

    @Test fun streakCountsConsecutiveActiveDaysFromTodayOrYesterday() {
        val today = LocalDate.now()
        fun day(back: Long, kind: String = "lesson") = AlrerioActivity("a$back$kind", kind, today.minusDays(back).toString())
        store.saveJson(listOf(day(1), day(2), day(2, "story"), day(4)), "activities")
        // Active days are 1, 2 and 4 back. Counting from yesterday gives 2 before the gap at day
        // 3.
        assertEquals(2, reopened().getStreakDays())
        store.saveJson(listOf(day(0, "mistake"), day(2), day(3)), "activities")
        // A mistake activity today does not count, and yesterday has nothing, so the streak is 0
        // despite days 2 and 3.
        assertEquals(0, reopened().getStreakDays())
        store.addActivity("practice")
        assertEquals(1, reopened().getStreakDays())
        store.saveJson(List(400) { AlrerioActivity("old$it", "lesson", "2020-01-01", at = it.toLong()) }, "activities")
        store.addActivity("mission")
        val kept = reopened().getActivities()
        // The list is capped at 400: the new mission goes first and the oldest, old0, is dropped.
        assertEquals(400, kept.size)
        assertEquals("mission", kept.first().kind)
        assertTrue(kept.none { it.id == "old0" })
    }

    @Test fun aMistakeIsRecordedOncePerQuestionWithItsCount() {
        val question = Question("q1", "choice", "«سلام»؟", listOf("hello", "bye"), answer = "hello", explanation = "e")
        store.recordMistake(question, "hello", "en-a1-l1")
        store.recordMistake(question.copy(answer = ""), "bye", "en-a1-l1")
        // A right answer, or a question with an empty answer, records nothing.
        assertEquals(emptyList<Any>(), reopened().getMistakes())
        store.recordMistake(question, "bye", "en-a1-l1")
        store.recordMistake(question, "Hello", "en-a1-l1")
        val mistakes = reopened().getMistakes()
        assertEquals(listOf("q1"), mistakes.map { it.id })
        // A second wrong answer raises the count to 2 and keeps the latest selection. Hello,
        // differing only in case, still counts as a mistake.
        assertEquals(listOf(2, "Hello", "hello"), mistakes[0].let { listOf(it.count, it.selectedAnswer, it.correctAnswer) })
        assertEquals(0, reopened().getStreakDays())
    }

    @Test fun notesComeNewestFirstWithDefaultCategoryAndLanguage() {
        store.saveJson(listOf(AlrerioNote("n1", "a", "", 1, 1, category = "", languageCode = ""), AlrerioNote("n2", "b", "", 2, 5, "verbs", "fr", true)), "notes")
        val notes = reopened().getNotes()
        // Blank category and language read back as general and all.
        assertEquals(listOf("n2", "n1"), notes.map { it.id })
        assertEquals(listOf("general", "all"), listOf(notes[1].category, notes[1].languageCode))
        assertEquals(listOf("verbs", "fr", true), listOf(notes[0].category, notes[0].languageCode, notes[0].pinned))
    }

    @Test fun plannerAndStoryProgressReadBackWhatWasSaved() {
        assertEquals(AlrerioPlannerSettings(), store.getPlannerSettings())
        val plan = AlrerioPlannerSettings("tr", 45, "travel", "A2", "B1", 12, listOf(1, 3), listOf("listening"), 2)
        store.saveJson(plan, "planner_v2")
        store.saveJson(setOf("w1-d1"), "planner_done")
        assertEquals(plan, reopened().getPlannerSettings())
        assertEquals(setOf("w1-d1"), reopened().getPlannerDoneIds())
        store.prefs.edit().putString("planner_v2", "{broken").apply()
        // Unparseable stored JSON falls back to the default settings.
        assertEquals(AlrerioPlannerSettings(), reopened().getPlannerSettings())

        store.setStoryProgress(3, "s1")
        store.setStoryProgress(-2, "s2")
        store.setStoryProgress(4, "s1")
        // Negative progress is stored as 0, and a later value for the same story replaces the
        // earlier one.
        assertEquals(mapOf("s1" to 4, "s2" to 0), reopened().getStoryProgress())
    }
}
