/*
 * Runs lesson jobs end to end through the view model, the real repository and the stub server of a
 * signed-in fixture. One test starts a timed quiz, answers one question wrongly, and checks the
 * score, the server request, the mistake record and the unfinished progress. The other finishes a
 * lesson while the server is stopped, then checks the local outbox and its replay once the server
 * is back.
 */
package app.stories

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Studying, quizzing and completing a lesson through the view model, the real repository and the stub server. */
@RunWith(RobolectricTestRunner::class)
class LessonJobsTest {
    private val fixture = LearnFixture()

    @After
    fun close() = fixture.close()

    @Test
    fun theTimedQuizIsGradedRecordedAndAnUnansweredQuestionCountsWrong() {
        fixture.signIn()
        val vm = fixture.viewModel()
        vm.load("detail", "en-a1-l1")
        val lesson = vm.uiState.value.detail!!
        vm.startQuiz(lesson)
        val start = vm.uiState.value.quizStart!!
        // The quiz window is 360 from server_now to expires_at.
        assertEquals(360L, start.expires_at - start.server_now)
        // Only the first question is answered, and wrongly.
        vm.submitQuiz(lesson, mapOf("en-a1-l1-q1" to "ممنون"))
        // Grading runs asynchronously, so the main looper is run until the view model is no longer
        // busy.
        vm.settle()
        val result = vm.uiState.value.quizResult!!
        assertEquals(0, result.score)
        assertTrue(fixture.server.requests().contains("POST v1/app/quiz-attempts"))
        // Exactly one mistake is recorded for this attempt.
        assertEquals(1, vm.signatureStore.getMistakes().size)
        assertFalse(vm.uiState.value.progress.single { it.content_id == "en-a1-l1" }.completed)
    }

    @Test
    fun completingOfflineQueuesTheLessonUntilTheServerIsBack() {
        val userId = fixture.signIn()
        val vm = fixture.viewModel()
        vm.load("home", null)
        vm.load("detail", "en-a1-l2")
        // The port is cut from the URL between the last colon and the next slash. Restarting on it
        // keeps the address the API client already uses.
        val port = fixture.server.url().substringAfterLast(':').substringBefore('/').toInt()
        fixture.server.stop()
        // The server is down, so completion is kept on the device and queued.
        vm.finishLesson("en-a1-l2")
        vm.settle()
        assertTrue(vm.uiState.value.message!!.contains("روی دستگاه"))
        assertEquals(listOf("en-a1-l2"), fixture.pending(userId))
        // Home refreshes at most every 30 s: the next refresh (here a new start) replays the outbox.
        fixture.server.start(port)
        val later = fixture.viewModel().apply { load("home", null) }
        // The home load of the new view model sent the queued lesson, leaving the outbox empty.
        assertEquals(emptyList<String>(), fixture.pending(userId))
        assertTrue(later.uiState.value.progress.single { it.content_id == "en-a1-l2" }.completed)
    }
}
