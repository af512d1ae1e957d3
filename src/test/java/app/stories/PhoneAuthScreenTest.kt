/*
 * Drives the phone sign-in flow end to end against an in-process StubServer. The view model comes
 * from AccountTestKit and is wired to that server. PhoneAuthHost is set as the content of a
 * launched MainActivity. The test then types a number, requests a code, reads the code the server
 * recorded and submits it. Each AccountTestKit.awaitMain call gates the next UI step on view-model
 * state, because the network work finishes off the test's own step. After each test the server is
 * stopped and the alrerio.api.url property is cleared, so the next test starts without either.
 */
package app.stories

import androidx.activity.compose.setContent
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import com.alrerio.app.ComposeRobolectricReset
import com.alrerio.app.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StubServer

/** Sign-in on the phone form in MainActivity: request a code, read it from the server, verify, signed in. */
@RunWith(RobolectricTestRunner::class)
class PhoneAuthScreenTest {
    /**
     * Order 0 makes the reset rule the outer one, so it sets up before the compose rule and tears
     * down after it.
     */
    @get:Rule(order = 0)
    val reset = ComposeRobolectricReset()

    /**
     * An empty compose rule hosts no activity of its own, so the test launches MainActivity and
     * sets the content through it.
     */
    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    private val server = StubServer().start(0)

    @After
    fun stop() {
        server.stop()
        // Clearing the property keeps any base URL left by this test out of the next test's
        // repository.
        System.clearProperty("alrerio.api.url")
    }

    @Test
    fun signInWithTheCodeTheServerSent() {
        val repository = AccountTestKit.repository(server)
        val vm = AccountTestKit.viewModel(repository)
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity { activity ->
                activity.setContent {
                    val state by vm.uiState.collectAsState()
                    // The string passed last is asserted on screen right after, so the host must
                    // render it.
                    PhoneAuthHost(state, vm, false, null, "ABCDEFGH23")
                }
            }
            compose.onNodeWithText("ABCDEFGH23").assertExists()
            // The number is typed in local form with a leading 0, while the lookups below use the
            // +98 form. The flow must therefore normalize it before it reaches the server.
            compose.onNodeWithText("شماره\u0654 موبایل").performTextInput("09121230000")
            compose.onNodeWithText("ارسال کد تأیید").performClick()
            // pendingPhone turning non-null marks that the code request came back; only then is
            // the code step on screen.
            AccountTestKit.awaitMain { vm.uiState.value.pendingPhone != null }
            compose.waitForIdle()
            compose.onNodeWithText("اعتبار کد: 5:00").assertExists()
            // The resend waits out the server's cooldown.
            compose.onNodeWithText("ارسال مجدد (60)").assertIsNotEnabled()
            // The code is read from what the server issued for the normalized number; the !! fails
            // the test if none was sent.
            compose.onNodeWithText("کد پیامکی شش\u200cرقمی").performTextInput(server.lastCode("+989121230000")!!)
            // The confirm button is scrolled into view first, as it can lie below the visible
            // area.
            compose.onNodeWithText("تأیید و ورود").performScrollTo().performClick()
            // Waits for a profile and for busy to clear, so the assertion reads the settled state
            // rather than a mid-sign-in one.
            AccountTestKit.awaitMain { vm.uiState.value.profile != null && !vm.uiState.value.busy }
            assertEquals("+989121230000", vm.uiState.value.profile!!.phone)
        }
    }
}
