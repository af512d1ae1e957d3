/*
 * Drives sign-in, phone errors, legacy transfer, guest mode, profile edits, Plus status and the
 * admin and event loaders through the view model from AccountTestKit, over a fresh StubServer for
 * each test. The view model works asynchronously, so every step is followed by awaitMain on a
 * condition of uiState or of the server's request log. signIn() is the shared path: request a
 * code, wait for the pending phone, verify with the stub's last code, and wait for a profile with
 * busy cleared.
 */
package app.stories

import com.alrerio.app.data.LearningRepositoryImpl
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

/** The account jobs through the view model, the real repository and the stub backend. */
@RunWith(RobolectricTestRunner::class)
class AccountViewModelTest {
    private lateinit var server: StubServer
    private lateinit var repository: LearningRepositoryImpl
    private lateinit var vm: LessonViewModel
    private val phone = "+989125556677"

    @Before
    fun start() {
        server = StubServer().start(0)
        repository = AccountTestKit.repository(server)
        vm = AccountTestKit.viewModel(repository)
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty("alrerio.api.url")
    }

    /**
     * Read anew on each access, so every waited condition sees the latest state.
     */
    private val state get() = vm.uiState.value

    private fun idle() = AccountTestKit.awaitMain { !state.busy }

    private fun signIn(invite: String = "") {
        // The number is typed in spaced local form while the code is looked up under the
        // international form in phone, so this relies on the view model normalising it.
        vm.requestSmsCode("0912 555 6677", false)
        AccountTestKit.awaitMain { state.pendingPhone != null }
        vm.verifySmsCode(server.lastCode(phone)!!, invite, false)
        AccountTestKit.awaitMain { state.profile != null && !state.busy }
    }

    @Test
    fun phoneSignInWithCodeFromTheServer() {
        // An empty phone field sends nothing.
        vm.requestSmsCode("", false)
        idle()
        assertNull(state.pendingPhone)
        // Matching the request endpoint's suffix in the log shows that no code request was sent.
        assertTrue(server.requests().none { it.endsWith("auth/phone/request") })
        // Persian digits with spaces must normalise to the same international number.
        vm.requestSmsCode("۰۹۱۲ ۵۵۵ ۶۶۷۷", false)
        AccountTestKit.awaitMain { state.pendingPhone != null }
        assertEquals(phone, state.pendingPhone!!.phone)
        // A wrong code is refused with the server's word; the challenge stays.
        vm.verifySmsCode("000000", "", false)
        AccountTestKit.awaitMain { state.message != null }
        // The profile stays null, and the later verify with the right code shows that the same
        // challenge still works.
        assertEquals("کد واردشده درست نیست.", state.message)
        assertNull(state.profile)
        vm.verifySmsCode(server.lastCode(phone)!!, "", false)
        AccountTestKit.awaitMain { state.profile != null && !state.busy }
        assertEquals(phone, state.profile!!.phone)
        assertFalse(state.guest)
        assertNull(state.pendingPhone)
    }

    @Test
    fun phoneErrorsAreNamedForTheUser() {
        vm.requestSmsCode("09125556677", false)
        AccountTestKit.awaitMain { state.pendingPhone != null }
        // Asking again inside the cooldown: the server's 429.
        vm.requestSmsCode("09125556677", false)
        AccountTestKit.awaitMain { state.message != null }
        assertEquals("تعداد درخواست\u200cها زیاد است؛ برای ارسال مجدد کمی صبر کنید.", state.message)
        // An expired code: the challenge can no longer be used.
        server.codeLifetime = 0
        vm.verifySmsCode(server.lastCode(phone)!!, "", false)
        // The client marks the pending challenge with expiresAt 0 and shows the exhausted-code
        // message.
        AccountTestKit.awaitMain { state.pendingPhone?.expiresAt == 0L }
        assertEquals("اعتبار کد یا تعداد تلاش\u200cها تمام شده است؛ کد تازه بگیرید.", state.message)
        // A second verify against the already marked challenge gets a different expired-code
        // message.
        vm.verifySmsCode(server.lastCode(phone)!!, "", false)
        idle()
        assertEquals("اعتبار کد تمام شده است؛ کد تازه بگیرید.", state.message)
    }

    @Test
    fun legacyEmailTransferAsksForAPhoneThenLinksIt() {
        // runAction with PlacementResultUpdater signs in with the given email and password; this
        // account comes back needing a phone link.
        vm.runAction(PlacementResultUpdater(vm, "legacy@example.com", "legacy-pass", 0))
        AccountTestKit.awaitMain { state.profile != null && !state.busy }
        assertTrue(state.legacyLinkRequired)
        // Paid meanwhile: linking the phone reads the status again.
        AccountTestKit.awaitMain { server.requests().contains("GET v1/app/subscription") }
        server.markPaid("u-legacy")
        vm.requestSmsCode(phone, true)
        AccountTestKit.awaitMain { state.pendingPhone?.link == true }
        vm.verifySmsCode(server.lastCode(phone)!!, "", true)
        AccountTestKit.awaitMain { state.profile?.phone == phone && vm.hasVipAccess() }
        // Linking keeps the legacy account's id instead of creating a new user.
        assertEquals("u-legacy", state.profile!!.id)
    }

    @Test
    fun guestPlaysLocallyAndMeetsSignInPrompts() {
        vm.enterGuest()
        assertTrue(state.guest)
        // For a guest, ensureNotBlocked returns false and raises authRequested.
        assertFalse(vm.ensureNotBlocked())
        assertTrue(state.authRequested)
        // Linking a phone and the account's lists need an account.
        vm.requestSmsCode(phone, true)
        vm.startLesson("leaderboard", null)
        idle()
        assertNull(state.pendingPhone)
        // An empty request log shows that neither call reached the server.
        assertTrue(server.requests().isEmpty())
    }

    @Test
    fun profileNameLearnerDetailsSignOutAndDelete() {
        signIn()
        // The name is saved trimmed, so the wait is for the trimmed form.
        vm.updateProfile("  Sara  ", "Pink Pearl")
        AccountTestKit.awaitMain { state.profile?.name == "Sara" }
        vm.retryLearner()
        AccountTestKit.awaitMain { state.learnerStatus == "required" }
        var saved = false
        // The minutes arrive as a string and come back as the number 15 in learner.minutes.
        vm.saveProfile("Sara", "Karimi", 24, "en", "A2", "travel", "15") { saved = true }
        AccountTestKit.awaitMain { saved }
        assertEquals("ready", state.learnerStatus)
        assertEquals(15, state.learner!!.minutes)
        vm.signOut()
        AccountTestKit.awaitMain { state.profile == null }
        assertFalse(repository.isLoggedIn)
        // The same phone signs in again so the account can be deleted.
        signIn()
        vm.deleteAccount()
        AccountTestKit.awaitMain { state.profile == null }
        assertNull(server.userByPhone(phone))
    }

    @Test
    fun plusIsReadAtSignInAndDroppedWithTheAccount() {
        // A zero resend wait, because this test signs in twice with the same phone.
        server.resendAfter = 0
        signIn()
        // Waiting for the read first makes the false below a read result rather than a
        // not-yet-read state.
        AccountTestKit.awaitMain { server.requests().contains("GET v1/app/subscription") }
        assertFalse(vm.hasVipAccess())
        server.markPaid(state.profile!!.id)
        vm.signOut()
        AccountTestKit.awaitMain { state.profile == null }
        signIn()
        // Signing in again reads the paid status and opens VIP access.
        AccountTestKit.awaitMain { vm.hasVipAccess() }
        vm.deleteAccount()
        AccountTestKit.awaitMain { state.profile == null }
        assertFalse(vm.hasVipAccess())
    }

    @Test
    fun adminAndEventLoadersFillTheirFields() {
        // Signs in by email as the stub's admin account.
        vm.runAction(PlacementResultUpdater(vm, "admin@example.com", "admin-pass", 0))
        AccountTestKit.awaitMain { state.profile != null && !state.busy }
        vm.startLesson("admin", null)
        AccountTestKit.awaitMain { state.analytics != null }
        // The admin loader fetches posts, analytics and curriculum health.
        assertTrue(server.requests().containsAll(listOf("GET v1/admin/posts", "GET v1/admin/analytics", "GET v1/admin/curriculum-health")))
        assertTrue(state.curriculumHealth != null)
        vm.startLesson("events", null)
        AccountTestKit.awaitMain { state.content.map { it.kind } == listOf("event", "event") }
        // After the two events, no further page is offered.
        assertFalse(state.canLoadMore)
    }
}
