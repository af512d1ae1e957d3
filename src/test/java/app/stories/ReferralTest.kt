/*
 * Builds a one-level referral on the stub server and checks what the app reads from it. Two phones
 * sign in through the repository in turn. The first fetches its invite code, the second signs in
 * with that code, and then the first signs back in so the summary is read as the inviter.
 * PollingJob fills a state holder with its first result. startRealtime derives the contest clock
 * from server_now plus elapsed real time.
 */
package app.stories

import android.os.SystemClock
import androidx.compose.runtime.mutableStateOf
import com.alrerio.app.data.ReferralSummary
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StubServer

/** The referral summary is polled from the backend; the contest's clock runs on server time. */
@RunWith(RobolectricTestRunner::class)
class ReferralTest {
    private val server = StubServer().start(0)

    @After
    fun stop() {
        server.stop()
        System.clearProperty("alrerio.api.url")
    }

    @Test
    fun invitedFriendPutsTheInviterOnTheLeaderboard() {
        val repository = AccountTestKit.repository(server)
        val vm = AccountTestKit.viewModel(repository)
        // Requests a challenge and verifies it with the code the server recorded for that phone;
        // runBlocking keeps sign-ins strictly in sequence.
        fun signIn(phone: String, invite: String) = runBlocking {
            val challenge = repository.api.requestPhoneAuthChallenge(mapOf("phone" to phone))
            repository.verifyChallenge(challenge.challenge_id, server.lastCode(phone)!!, invite, false)
        }
        signIn("+989121110001", "")
        val code = runBlocking { repository.api.getReferrals() }.invite_code
        runBlocking { repository.signOut() }
        signIn("+989121110002", code)
        runBlocking { repository.signOut() }
        // Signing the inviter in again makes the summary belong to the inviter, so is_me marks its
        // own row.
        signIn("+989121110001", "")

        val polled = mutableStateOf<Result<ReferralSummary?>?>(null)
        val job = vm.billingManager.scope.launch { PollingJob(vm).run(polled) }
        AccountTestKit.awaitMain { polled.value != null }
        // Cancelled once a value lands: only the first polled result is checked.
        job.cancel()
        val summary = polled.value!!.getOrThrow()!!
        assertEquals(1, summary.invited_count)
        // The cast lets the leaderboard be sorted with PrizeRankComparator; the first row after
        // sorting is the top rank.
        val top = summary.leaderboard!!.sortedWith(PrizeRankComparator(1) as Comparator<com.alrerio.app.data.ContestRank>).first()
        assertEquals(1 to true, top.score to top.is_me)
        assertTrue(summary.contest!!.ends > summary.server_now)

        val now = mutableStateOf(0L)
        // Backdating the start by 2500 ms makes the clock read server_now + 2. A little over 2.5 s
        // have then passed, and only whole seconds count.
        val started = SystemClock.elapsedRealtime() - 2_500
        val ticker = vm.billingManager.scope.launch { startRealtime(summary, started, now) }
        AccountTestKit.awaitMain { now.value != 0L }
        ticker.cancel()
        assertEquals(summary.server_now + 2, now.value)
    }
}
