/*
 * Checks two repository rules. Resolving a lesson bundle whose fields disagree fails with its own
 * IllegalArgumentException message, and submitQuiz grades normalised answers, completing a lesson
 * from 70 percent. The bundle cases rebuild the fixture around a proxy API. That is why fixture is
 * a var and repository is read through a getter that follows the current fixture.
 */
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

/** The rules the lesson jobs rest on: the server bundle's validation and the 70% completion of a graded quiz. */
@RunWith(RobolectricTestRunner::class)
class LessonRulesTest {
    private var fixture = LearnFixture()
    private val repository get() = fixture.repository

    @After
    fun close() = fixture.close()

    @Test
    fun bundleValidationRefusesWhatDoesNotMatch() = runBlocking {
        // In the accepted bundle the outer and inner lesson ids agree, the tier is free, the body
        // is set, the word points at the same lesson, and questions is present.
        val good = """{"lesson_id":"en-a1-l1","tier":"free","lesson":{"id":"en-a1-l1","kind":"lesson","body":"b"},
            "vocabulary":[{"id":"w1","lesson_id":"en-a1-l1","word":"hi"}],"questions":[]}"""
        assertEquals("b", bundleFrom("""{"data":$good}""").content.body)
        // Each entry breaks one rule. Dropping the tier alone reports missing metadata. Dropping
        // it while the lesson is flagged VIP reports the flag mismatch instead.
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
            // A null message makes assertThrows check only the type, and the message is compared
            // here.
            assertEquals(message, assertThrows<IllegalArgumentException>(null) { bundleFrom(raw) }.message)
        }
    }

    @Test
    fun gradingNormalisesAnswersAndSeventyPercentCompletes() = runBlocking {
        fixture.signIn()
        val questions = (1..10).map { Question("q$it", "text", "p$it", emptyList(), answer = "Thank you") }
        // Right answers are padded and in mixed case, so they match only after spaces and case are
        // normalised. The others are a different word.
        fun answers(right: Int) = questions.mapIndexed { i, q -> q.id to if (i < right) "  thank   YOU " else "thanks" }.toMap()
        // 6 of 10 right gives 60. Feedback index 5 is the sixth answer, still right, and index 6
        // is the first wrong one.
        val sixty = repository.submitQuiz("en-a1-l1", answers(6), questions)
        assertEquals(60, sixty.score)
        assertEquals(listOf(true, false), listOf(sixty.feedback[5].correct, sixty.feedback[6].correct))
        assertFalse(repository.getProgress().single { it.content_id == "en-a1-l1" }.completed)
        // 7 of 10 gives 70, and only this attempt marks the lesson complete.
        assertEquals(70, repository.submitQuiz("en-a1-l1", answers(7), questions).score)
        assertTrue(repository.getProgress().single { it.content_id == "en-a1-l1" }.completed)
    }

    /** The repository over an API whose bundle endpoint answers [raw]; any other call fails. */
    private suspend fun bundleFrom(raw: String): com.alrerio.app.data.LessonBundle {
        // Only getV2Bundle answers, with the parsed JSON wrapped. Every other call throws, so the
        // result depends on the bundle alone.
        val api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AlrerioApi::class.java)) { _, method, _ ->
            if (method.name == "getV2Bundle") w3.h_2(JsonParser.parseString(raw).asJsonObject) else throw IOException("offline")
        } as AlrerioApi
        // The current fixture is closed first so its database and server are released before a new
        // fixture is built around the proxy.
        fixture.close()
        fixture = LearnFixture(fakeApi = api)
        return fixture.repository.resolveLesson("en-a1-l1")
    }

    private inline fun <reified T : Throwable> assertThrows(message: String?, block: () -> Unit): T {
        try {
            block()
        } catch (e: Throwable) {
            // A throwable of another type is rethrown, so it surfaces as itself.
            if (e !is T) throw e
            if (message != null) assertEquals(message, e.message)
            return e
        }
        fail("expected ${T::class.java.simpleName}")
        // fail never returns, so this line only satisfies the return type.
        throw AssertionError()
    }
}
