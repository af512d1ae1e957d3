/*
 * Checks, through the real repository over a StubServer on a free port, that signing out keeps
 * synced lesson progress but drops the stored chat, and that deleting the account removes the
 * server's user and the local progress. Each test starts a fresh server and builds the repository
 * through AccountTestKit; teardown stops the server and clears the API URL property that the kit
 * set.
 */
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
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StubServer

/** What sign-out keeps and account deletion clears, through the repository and the stub backend. */
@RunWith(RobolectricTestRunner::class)
class AccountRepositoryTest {
    private lateinit var server: StubServer
    private lateinit var repository: LearningRepositoryImpl
    private val phone = "+989124445566"

    @Before
    fun start() {
        // start(0) lets the server take any free port; AccountTestKit reads the actual address
        // from server.url().
        server = StubServer().start(0)
        repository = AccountTestKit.repository(server)
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty("alrerio.api.url")
    }

    /**
     * Asks the API directly for a phone challenge; server.lastCode then yields the code the stub
     * issued for it.
     */
    private fun challenge() = runBlocking { repository.api.requestPhoneAuthChallenge(mapOf("phone" to phone)) }

    @Test
    fun signOutKeepsProgressAndDeleteClearsTheUsersRows() = runBlocking {
        // Verified with the stub's last code for this phone, an empty invite and no account
        // linking; the returned id is the user whose rows are checked later.
        val id = repository.verifyChallenge(challenge().challenge_id, server.lastCode(phone)!!, "", false).id
        val progress = listOf(LessonProgress("lesson-1", true, 90, "2026-01-01T00:00:00Z"))
        repository.pushProgress(progress)
        repository.saveConversation(id, listOf(ChatTurn("user", "سلام")))
        repository.signOut()
        assertFalse(repository.isLoggedIn)
        assertTrue(server.requests().contains("POST v1/app/auth/logout"))
        assertTrue(repository.loadChatHistory(id).isEmpty())
        // After sign-out the progress is still readable for the old id, while the conversation is
        // gone.
        assertEquals(listOf("lesson-1"), repository.readProgress(id).map { it.content_id })

        // A zero resend wait lets a second challenge for the same phone be issued at once instead
        // of being refused.
        server.resendAfter = 0
        repository.verifyChallenge(challenge().challenge_id, server.lastCode(phone)!!, "", false)
        repository.deleteAccount()
        assertFalse(repository.isLoggedIn)
        // Deletion leaves the stub with no user for this phone and no local progress for the old
        // id.
        assertNull(server.userByPhone(phone))
        assertTrue(repository.readProgress(id).isEmpty())
    }
}
