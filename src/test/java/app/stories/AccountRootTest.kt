package app.stories

import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import com.alrerio.app.ComposeRobolectricReset
import com.alrerio.app.domain.Profile
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The root's account switch (AccountPanelLambda): the legacy-link lock, then the learner gate, then the sign-in panel. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2400dp")
class AccountRootTest {
    @get:Rule(order = 0)
    val reset = ComposeRobolectricReset()

    @get:Rule(order = 1)
    val compose = createComposeRule()

    private val fixture = LearnFixture()
    private val vm = fixture.viewModel()

    @After
    fun close() = fixture.close()

    @Test
    fun theLockComesBeforeTheLearnerGateAndAGuestSignsIn() {
        val signedIn = UiState(starting = false, profile = Profile("u1", "Sara"), learnerStatus = "required")
        val state = mutableStateOf<Any?>(signedIn.copy(legacyLinkRequired = true))
        compose.setContent { AccountPanelLambda(vm, "INVITE42", state, 0).g(L.o_2.of(currentComposer), 0) }
        compose.onNodeWithText("اتصال شماره به حساب", substring = true).assertExists()
        state.value = signedIn
        compose.onNodeWithText("به تالیرا خوش آمدی!").assertExists()
        state.value = UiState(starting = false)
        compose.onNodeWithText("INVITE42").assertExists()
    }
}
