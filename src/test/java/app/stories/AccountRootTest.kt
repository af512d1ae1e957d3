/*
 * Renders the root's account panel and the profile's account section with Compose on a 400 by 2400
 * dp screen. The first test drives AccountPanelLambda by replacing the value in a mutable state
 * holder, so one composition shows each panel in priority order as the state changes. The second
 * signs in through LearnFixture, marks the user paid on the stub server, refreshes the
 * subscription through the billing manager and then saves a theme, checking both the view model's
 * profile and the stored preference.
 */
package app.stories

import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.alrerio.app.ComposeRobolectricReset
import com.alrerio.app.domain.Profile
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The root's account switch (AccountPanelLambda): the legacy-link lock, then the learner gate, then
 * the sign-in panel; and the profile's account section, where the theme is chosen.
 */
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
        // learnerStatus required would bring up the learner gate, but legacyLinkRequired is
        // checked ahead of it.
        val signedIn = UiState(starting = false, profile = Profile("u1", "Sara"), learnerStatus = "required")
        val state = mutableStateOf<Any?>(signedIn.copy(legacyLinkRequired = true))
        // Setting the holder's value later recomposes the same panel, so no new content is set
        // between steps.
        compose.setContent { AccountPanelLambda(vm, "INVITE42", state, 0).g(L.o_2.of(currentComposer), 0) }
        compose.onNodeWithText("اتصال شماره به حساب", substring = true).assertExists()
        state.value = signedIn
        compose.onNodeWithText("به تالیرا خوش آمدی!").assertExists()
        // A UiState with no profile makes the panel fall through to sign-in, which shows the
        // invite code passed to the lambda.
        state.value = UiState(starting = false)
        compose.onNodeWithText("INVITE42").assertExists()
    }

    @Test
    fun aPlusMemberSavesTheThemeChosenOnItsRadioCard() {
        val user = fixture.signIn()
        // The state is written straight to uiStateFlow with the signed-in id, so no sign-in runs
        // in the view model.
        vm.uiStateFlow.value = UiState(starting = false, profile = Profile(user, "Sara", theme = "Crystal Light"))
        compose.setContent { AccountSection(vm.uiState.collectAsState().value, vm) {} }
        // Saving the name and theme is for Plus members.
        compose.onNodeWithText("ذخیره").assertIsNotEnabled()
        fixture.server.markPaid(user)
        // The status read runs on the billing manager's scope; awaitMain then spins the main
        // looper until VIP access shows.
        vm.billingManager.scope.launch(block = subscriptionStatusCoroutine(vm.billingManager))
        AccountTestKit.awaitMain { vm.hasVipAccess() }
        // The card is picked by its index in THEME_NAMES, which holds only while the section's
        // selectable nodes follow that list in order with nothing selectable before them.
        compose.onAllNodes(isSelectable())[THEME_NAMES.indexOf("Pink Pearl")].performClick()
        compose.onNodeWithText("ذخیره").performClick()
        AccountTestKit.awaitMain { vm.uiState.value.profile?.theme == "Pink Pearl" }
        // The data store's first emission must carry the saved theme name.
        assertEquals("Pink Pearl", runBlocking { vm.preferences.dataStore.first() })
    }
}
