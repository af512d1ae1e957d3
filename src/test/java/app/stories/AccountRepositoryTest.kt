package app.stories

import com.alrerio.app.data.LearningRepositoryImpl
import com.alrerio.app.domain.ChatTurn
import com.alrerio.app.domain.LessonProgress
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import server.StubServer

/** The account jobs' repository paths (U3–U8) against the stub backend. */
@RunWith(RobolectricTestRunner::class)
class AccountRepositoryTest {
    private lateinit var server: StubServer
    private lateinit var repository: LearningRepositoryImpl
    private val phone = "+989124445566"

    @Before
    fun start() {
        server = StubServer().start(0)
        repository = AccountTestKit.repository(server)
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty("alrerio.api.url")
    }

    private fun challenge(link: Boolean = false) = runBlocking {
        val body = mapOf("phone" to phone)
        if (link) repository.api.verifyPhone(body) else repository.api.requestPhoneAuthChallenge(body)
    }

    private fun httpCode(block: suspend () -> Unit): HttpException {
        try {
            runBlocking { block() }
        } catch (e: HttpException) {
            return e
        }
        fail("no HTTP error")
        throw AssertionError()
    }

    @Test
    fun phoneSignInRefusesWrongAndExpiredCodesThenSignsIn() {
        val first = challenge()
        assertEquals(400, httpCode { repository.verifyChallenge(first.challenge_id, "000000", "", false) }.code())
        server.codeLifetime = 0
        val expired = httpCode { repository.verifyChallenge(first.challenge_id, server.lastCode(phone)!!, "", false) }
        assertEquals(409, expired.code())
        assertTrue(expired.response()!!.errorBody()!!.string().contains("expired_otp"))
        server.codeLifetime = 300
        val other = "+989127778899"
        val second = runBlocking { repository.api.requestPhoneAuthChallenge(mapOf("phone" to other)) }
        val profile = runBlocking { repository.verifyChallenge(second.challenge_id, server.lastCode(other)!!, "", false) }
        assertEquals(other, profile.phone)
        assertTrue(repository.isLoggedIn)
        assertEquals(profile.id, repository.currentUserId)
    }

    @Test
    fun legacyEmailAccountSignsInThenLinksItsPhone() {
        val legacy = runBlocking { repository.login("legacy@example.com", "legacy-pass") }
        assertTrue(legacy.phone.isNullOrBlank())
        val linking = challenge(link = true)
        val linked = runBlocking { repository.verifyChallenge(linking.challenge_id, server.lastCode(phone)!!, null, true) }
        assertEquals(legacy.id, linked.id)
        assertEquals(phone, linked.phone)
        assertEquals(phone, server.userByPhone(phone)!!.phone)
    }

    @Test
    fun signOutKeepsProgressAndDeleteClearsTheUsersRows() = runBlocking {
        val id = repository.verifyChallenge(challenge().challenge_id, server.lastCode(phone)!!, "", false).id
        val progress = listOf(LessonProgress("lesson-1", true, 90, "2026-01-01T00:00:00Z"))
        repository.pushProgress(progress)
        repository.saveConversation(id, listOf(ChatTurn("user", "سلام")))
        repository.signOut()
        assertFalse(repository.isLoggedIn)
        assertTrue(server.requests().contains("POST v1/app/auth/logout"))
        assertTrue(repository.loadChatHistory(id).isEmpty())
        assertEquals(listOf("lesson-1"), repository.readProgress(id).map { it.content_id })

        server.resendAfter = 0
        repository.verifyChallenge(challenge().challenge_id, server.lastCode(phone)!!, "", false)
        repository.deleteAccount()
        assertFalse(repository.isLoggedIn)
        assertNull(server.userByPhone(phone))
        assertTrue(repository.readProgress(id).isEmpty())
    }
}
