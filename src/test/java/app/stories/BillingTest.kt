/*
 * Exercises BillingManager over the real repository and a StubServer: the purchase guards, the
 * store connection that fails under Robolectric, the server's refusal of a reported purchase, and
 * how the subscription status sets active and state. The manager's state is a flow whose value is
 * checked directly after synchronous calls, and through awaitMain after work launched on its
 * scope.
 */
package app.stories

import android.app.Activity
import androidx.test.core.app.ApplicationProvider
import com.alrerio.app.data.LearningRepositoryImpl
import com.alrerio.app.domain.SubscriptionStatus
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import server.StubServer

/** Plus through Cafe Bazaar and the subscription status over the stub backend. */
@RunWith(RobolectricTestRunner::class)
class BillingTest {
    private lateinit var server: StubServer
    private lateinit var repository: LearningRepositoryImpl
    private lateinit var billing: BillingManager

    @Before
    fun start() {
        server = StubServer().start(0)
        repository = AccountTestKit.repository(server)
        billing = BillingManager(ApplicationProvider.getApplicationContext(), repository)
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty("alrerio.api.url")
    }

    private fun signIn(phone: String = "+989121112233"): String = runBlocking {
        val challenge = repository.api.requestPhoneAuthChallenge(mapOf("phone" to phone))
        // Returns the signed-in user's id, which serverStatus uses to mark that user paid.
        repository.verifyChallenge(challenge.challenge_id, server.lastCode(phone)!!, "", linkAccount = false).id
    }

    /**
     * Builds a new resumed activity on each read.
     */
    private val activity: Activity get() = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun purchaseEndsUnpaidAndPlusStaysLocked() {
        assertFalse(billing.state.value.active)
        assertEquals("FREE", billing.state.value.state)
        // Signed out: the purchase is refused with its message before Bazaar is asked.
        billing.launchPurchase(activity, "monthly", "someone")
        assertEquals("برای خرید اشتراک ابتدا وارد حساب ونورا شو.", billing.state.value.message)
        signIn()
        // Signed in, an unknown plan name is refused with the invalid-plan message.
        billing.launchPurchase(activity, "weekly", "someone")
        assertEquals("پلن انتخاب\u200cشده معتبر نیست.", billing.state.value.message)
        // Signed in: the purchase waits for the connection, which fails without the Bazaar app.
        billing.launchPurchase(activity, "monthly", "someone")
        assertEquals(null, billing.pendingPurchase)
        assertFalse(billing.state.value.connecting || billing.state.value.ready)
        // Robolectric has no store app, so connect() ends with the connection-failed message.
        billing.connect()
        assertEquals("اتصال به پرداخت کافه\u200cبازار برقرار نشد.", billing.state.value.message)
        // A purchase Bazaar might report is verified by the server, which refuses it: still locked.
        billing.handlePurchase(V3.a_2("token-1", "alrerio_plus_monthly", "{}", "signature"))
        AccountTestKit.awaitMain { billing.state.value.message?.contains("بازیابی خرید") == true }
        assertFalse(billing.state.value.active)
    }

    @Test
    fun serverStatusOpensPlusOnlyWhileActiveAndUnexpired() {
        val user = signIn()
        // subscriptionStatusCoroutine supplies a block launched on the manager's scope; the GET in
        // the request log shows that it ran.
        billing.scope.launch(block = subscriptionStatusCoroutine(billing))
        AccountTestKit.awaitMain { server.requests().contains("GET v1/app/subscription") }
        assertFalse(billing.state.value.active)
        server.markPaid(user)
        // A second read after markPaid turns active on.
        billing.scope.launch(block = subscriptionStatusCoroutine(billing))
        AccountTestKit.awaitMain { billing.state.value.active }
        assertEquals("ACTIVE", billing.state.value.state)
        // expiresAt is in epoch seconds, so it is compared with the current milliseconds divided
        // by 1000.
        assertTrue(billing.state.value.expiresAt > System.currentTimeMillis() / 1000)
        // An expiry that has passed counts as unpaid.
        billing.updateSubscription(SubscriptionStatus(true, System.currentTimeMillis() / 1000, "ACTIVE"))
        assertFalse(billing.state.value.active)
        assertEquals("FREE", billing.state.value.state)
    }
}
