/*
 * Checks that the subscription screen keeps VIP access off until the server reports a payment. The
 * user signs in through the view model directly: request a code, read it from the stub server,
 * then verify. The test then waits until the server has seen the subscription fetch, so the screen
 * starts from the server's unpaid status. After that it renders SubscriptionScreen in
 * MainActivity, marks the user paid on the server and presses restore. That press must turn on
 * both hasVipAccess and the billing manager's active state.
 */
package app.stories

import androidx.activity.compose.setContent
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.test.core.app.ActivityScenario
import app.ui.lesson.SubscriptionScreen
import com.alrerio.app.ComposeRobolectricReset
import com.alrerio.app.MainActivity
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StubServer

/** The Plus screen in MainActivity: without Bazaar Plus stays locked; restore reads a paid status, which opens it. */
@RunWith(RobolectricTestRunner::class)
class PlusScreenTest {
    @get:Rule(order = 0)
    val reset = ComposeRobolectricReset()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    private val server = StubServer().start(0)

    @After
    fun stop() {
        server.stop()
        System.clearProperty("alrerio.api.url")
    }

    @Test
    fun plusStaysLockedUntilTheServerSaysPaid() {
        val repository = AccountTestKit.repository(server)
        val vm = AccountTestKit.viewModel(repository)
        // The number goes in local form; the code is looked up under its +98 form two lines below.
        vm.requestSmsCode("09121239999", false)
        AccountTestKit.awaitMain { vm.uiState.value.pendingPhone != null }
        vm.verifySmsCode(server.lastCode("+989121239999")!!, "", false)
        // Waiting on the server's request log, not on UI state, ensures the post-sign-in
        // subscription fetch has reached the server before the screen is built.
        AccountTestKit.awaitMain { server.requests().contains("GET v1/app/subscription") }
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity { it.setContent { SubscriptionScreen(vm) } }
            compose.onNodeWithText("KAVELO Premium").assertExists()
            // The benefits card (ScreenContent2 5) lists what Plus gives.
            compose.onNodeWithText("تمرین‌ها و آزمون‌های کامل").performScrollTo().assertExists()
            // Bazaar is not there: no plan to buy, the connection's failure is said.
            val list = compose.onNode(hasScrollToNodeAction())
            list.performScrollToNode(hasText("اتصال به پرداخت کافه\u200cبازار برقرار نشد."))
            // Before any payment the view model grants no VIP access.
            assertFalse(vm.hasVipAccess())
            // Paid on the server: restore reads the status.
            server.markPaid(vm.uiState.value.profile!!.id)
            list.performScrollToNode(hasText("بازیابی خرید"))
            compose.onNodeWithText("بازیابی خرید").performClick()
            // Restore runs asynchronously, so the test waits for access rather than asserting
            // right after the click.
            AccountTestKit.awaitMain { vm.hasVipAccess() }
            compose.waitForIdle()
            // The restore entry vanishing shows the screen itself recomposed from the paid state,
            // not only the view model.
            compose.onNodeWithText("بازیابی خرید").assertDoesNotExist()
            assertTrue(vm.billingManager.state.value.active)
        }
    }
}
