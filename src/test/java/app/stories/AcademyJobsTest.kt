/*
 * Each test builds view models from one LearnFixture, closed after every test, drives them through
 * load with a screen name and an argument, and reads uiState. The screens covered are home,
 * including its offline fallback once the stub server stops; the academy path from languages to a
 * unit's lessons; a practice hub addressed as language:skill; and the placement test, whose
 * answers come from the starter catalog.
 */
package app.stories

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Home, the academy, the practice hub and the placement test through the view model and the real repository. */
@RunWith(RobolectricTestRunner::class)
class AcademyJobsTest {
    private val fixture = LearnFixture()

    @After
    fun close() = fixture.close()

    @Test
    fun homeRefreshesASignedInLearnerAndFallsBackOffline() {
        // Only this test and the academy test sign in. The hub and placement tests run without a
        // session.
        val userId = fixture.signIn()
        val vm = fixture.viewModel()
        vm.load("home", null)
        assertEquals(listOf("en", "ar", "tr", "fr", "es", "de"), vm.uiState.value.content.map { it.id })
        assertEquals(userId, vm.uiState.value.profile?.id)
        assertFalse(vm.uiState.value.offline)
        assertTrue(fixture.server.requests().containsAll(listOf("GET v1/app/me", "GET v1/app/progress")))
        // After the server stops, a fresh view model still gets the six languages and marks the
        // state offline.
        fixture.server.stop()
        val offline = fixture.viewModel().apply { load("home", null) }
        assertTrue(offline.uiState.value.offline)
        assertEquals(6, offline.uiState.value.content.size)
    }

    @Test
    fun academyBrowsesFromLanguageToTheLessonsOfAUnit() {
        fixture.signIn()
        val vm = fixture.viewModel()
        vm.load("languages", null)
        assertEquals(6, vm.uiState.value.content.size)
        vm.load("languageHome", "en")
        assertEquals("academy-en", vm.uiState.value.detail?.id)
        assertEquals(listOf("A1", "A2"), vm.uiState.value.content.map { it.data["level"] }.take(2))
        assertEquals(0, vm.uiState.value.overview?.completed)
        // Each load replaces content, so each assert reads only the screen just loaded.
        vm.load("catalog", "v2-academy-en-A1")
        assertEquals(listOf("book"), vm.uiState.value.content.map { it.kind }.distinct())
        vm.load("unitLessons", "en-a1-u1")
        assertEquals(listOf("en-a1-l1", "en-a1-l2", "en-a1-l3", "en-a1-l4"), vm.uiState.value.content.map { it.id })
    }

    @Test
    fun practiceHubListsTheLessonsOfOneSkill() {
        val vm = fixture.viewModel()
        vm.load("hub", "en:grammar")
        val lessons = vm.uiState.value.content
        assertTrue(lessons.isNotEmpty())
        assertTrue(lessons.all { it.kind == "lesson" && it.data["language_code"] == "en" })
    }

    @Test
    fun placementScoresTheAnswersIntoTheLevelToStartFrom() {
        val vm = fixture.viewModel()
        vm.load("placement", "en")
        // Maps every catalog question id to its right answer, read from the starter catalog for
        // en.
        val key = fixture.repository.starter.catalogContent.value.getValue("en").associate { it.id to it.answer }
        assertEquals(18, vm.uiState.value.placementTest?.questions?.size)
        // Only the A1 answers are right: the learner starts at A2.
        vm.submitPlacement(key.mapValues { (id, answer) -> if ("-a1-" in id) answer else "x" }, 17)
        vm.settle()
        assertEquals("A2", vm.uiState.value.placementResult?.recommended_level)
    }
}
