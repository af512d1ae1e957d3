package app.stories

import com.alrerio.app.data.AlrerioApi
import com.alrerio.app.domain.Question
import com.google.gson.JsonParser
import java.io.IOException
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException

/** The rules the lesson jobs rest on: release tiers, bundle validation, grading and placement scoring. */
@RunWith(RobolectricTestRunner::class)
class LessonRulesTest {
    private var fixture = LearnFixture()
    private val repository get() = fixture.repository

    @After
    fun close() = fixture.close()

    @Test
    fun tiersDecideWhereALessonComesFrom() = runBlocking {
        // Signed out: a VIP lesson needs a login, a quarantined one is stripped, a free one is bundled offline.
        assertThrows<IOException>("ALRERIO Plus requires login") { repository.resolveLesson("en-a2-l3") }
        val pending = repository.resolveLesson("en-a2-l4")
        assertEquals("pending", pending.content.data["release_status"])
        assertTrue(pending.content.body.isEmpty() && pending.words.isEmpty() && pending.questions.isEmpty())
        fixture.signIn()
        val free = repository.resolveLesson("en-a1-l1")
        assertEquals("approved_free", free.content.data["release_status"])
        assertEquals(listOf("en-a1-l1-q1", "en-a1-l1-q2"), free.questions.map { it.id })
        assertFalse(repository.isOffline())
        // The stub answers 403 for Plus content of an unpaid account.
        assertEquals(403, assertThrows<HttpException>(null) { repository.resolveLesson("en-a2-l3") }.code())
        fixture.server.stop()
        val offline = repository.resolveLesson("en-a1-l1")
        assertEquals("approved_free", offline.content.data["release_status"])
        assertTrue(offline.content.body.isNotBlank() && offline.words.isNotEmpty())
        assertTrue(repository.isOffline())
    }

    @Test
    fun bundleValidationRefusesWhatDoesNotMatch() = runBlocking {
        val good = """{"lesson_id":"en-a1-l1","tier":"free","lesson":{"id":"en-a1-l1","kind":"lesson","body":"b"},
            "vocabulary":[{"id":"w1","lesson_id":"en-a1-l1","word":"hi"}],"questions":[]}"""
        assertEquals("b", bundleFrom("""{"data":$good}""").content.body)
        val refused = mapOf(
            good.replace("\"lesson_id\":\"en-a1-l1\",\"tier\"", "\"lesson_id\":\"x\",\"tier\"") to "V2 outer lesson ID mismatch",
            good.replace("\"tier\":\"free\"", "\"tier\":\"vip\"") to "V2 content tier mismatch",
            good.replace("\"tier\":\"free\",", "").replace("\"body\":\"b\"", "\"body\":\"b\",\"vip\":true") to "V2 lesson VIP flag mismatch",
            good.replace("\"tier\":\"free\",", "") to "V2 tier metadata missing",
            good.replace("\"body\":\"b\"", "\"body\":\"\"") to "V2 published lesson has no body or teaching blocks",
            good.replace("\"id\":\"w1\",\"lesson_id\":\"en-a1-l1\"", "\"id\":\"w1\",\"lesson_id\":\"en-a1-l2\"") to "V2 vocabulary ID mismatch",
            good.replace(",\"questions\":[]", "") to "V2 questions field missing",
        )
        for ((raw, message) in refused) {
            assertEquals(message, assertThrows<IllegalArgumentException>(null) { bundleFrom(raw) }.message)
        }
    }

    @Test
    fun gradingNormalisesAnswersAndSeventyPercentCompletes() = runBlocking {
        fixture.signIn()
        val questions = (1..10).map { Question("q$it", "text", "p$it", emptyList(), answer = "Thank you") }
        fun answers(right: Int) = questions.mapIndexed { i, q -> q.id to if (i < right) "  thank   YOU " else "thanks" }.toMap()
        val sixty = repository.submitQuiz("en-a1-l1", answers(6), questions)
        assertEquals(60, sixty.score)
        assertEquals(listOf(true, false), listOf(sixty.feedback[5].correct, sixty.feedback[6].correct))
        assertFalse(repository.getProgress().single { it.content_id == "en-a1-l1" }.completed)
        assertEquals(70, repository.submitQuiz("en-a1-l1", answers(7), questions).score)
        assertTrue(repository.getProgress().single { it.content_id == "en-a1-l1" }.completed)
        // A guest keeps the best score on the device; the same threshold completes the lesson.
        repository.currentUserId = "guest"
        repository.submitQuiz("en-a1-l2", answers(7), questions)
        repository.submitQuiz("en-a1-l2", answers(2), questions)
        val local = repository.readProgress("guest").single()
        assertEquals(70 to true, local.score to local.completed)
    }

    @Test
    fun placementPlacesAtTheFirstBandNotPassed() {
        val questions = repository.getPlacementTest("en").questions
        val key = fixture.repository.starter.catalogContent.value.getValue("en").associate { it.id to it.answer }
        assertEquals(18, questions.size)
        val all = repository.scorePlacement("en", key)
        assertEquals(100 to "C2", all.score to all.recommended_level)
        // A1 passed, one A2 answer wrong: A2 fails with 2 of 3 and is where the learner starts.
        val slip = repository.scorePlacement("en", key + ("place-en-a2-1" to "two") + key.filterKeys { "-b" in it || "-c" in it }.mapValues { "x" })
        assertEquals("A2" to 28, slip.recommended_level to slip.score)
        assertEquals(listOf(true, false, false), slip.bands.take(3).map { it.passed })
        // Every question needs an answer, and an unknown language has no test to score.
        assertThrows<IllegalArgumentException>(null) { repository.scorePlacement("en", key - "place-en-c2-3") }
        assertThrows<IllegalArgumentException>(null) { repository.scorePlacement("xx", emptyMap<String, String>()) }
        assertTrue(repository.getPlacementTest("xx").questions.isEmpty())
    }

    /** The repository over an API whose bundle endpoint answers [raw]; any other call fails. */
    private suspend fun bundleFrom(raw: String): com.alrerio.app.data.LessonBundle {
        val api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AlrerioApi::class.java)) { _, method, _ ->
            if (method.name == "getV2Bundle") w3.h_2(JsonParser.parseString(raw).asJsonObject) else throw IOException("offline")
        } as AlrerioApi
        fixture.close()
        fixture = LearnFixture(fakeApi = api)
        return fixture.repository.resolveLesson("en-a1-l1")
    }

    private inline fun <reified T : Throwable> assertThrows(message: String?, block: () -> Unit): T {
        try {
            block()
        } catch (e: Throwable) {
            if (e !is T) throw e
            if (message != null) assertEquals(message, e.message)
            return e
        }
        fail("expected ${T::class.java.simpleName}")
        throw AssertionError()
    }
}
