package com.alrerio.app

import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule(order = 0)
    val reset = ComposeRobolectricReset()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun launchCreatesTheApplicationOnceAndShowsHome() {
        val app = ApplicationProvider.getApplicationContext<AlrerioApplication>()
        assertTrue(app.injected)
        assertTrue(app.generatedComponent() is AppComponent)
        // Hilt's manager asks the supplier once: the same graph every time.
        assertTrue(app.generatedComponent() === app.generatedComponent())
        ActivityScenario.launch(MainActivity::class.java).use {
            // A new user lands on home: the language list from the bundled catalogue.
            compose.waitUntil(30_000) { compose.onAllNodesWithText("\u0627\u0646\u06af\u0644\u06cc\u0633\u06cc").fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("\u0633\u0644\u0627\u0645\u060c \u0645\u0647\u0645\u0627\u0646").assertExists()
        }
    }

    @Test
    fun inviteLinkKeepsOnlyValidCodes() {
        val controller = Robolectric.buildActivity(MainActivity::class.java, invite("ABCDEFGH23")).setup()
        assertEquals("ABCDEFGH23", inviteRef(controller.get()))
        // Rejected (lower case, 0/1/O/I, wrong length), empty and foreign links keep the previous code.
        controller.newIntent(invite("abcdefgh23"))
        controller.newIntent(invite("ABCDEFGH2O"))
        controller.newIntent(invite(""))
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://invite?ref=ZZZZZZZZZZ")))
        assertEquals("ABCDEFGH23", inviteRef(controller.get()))
        controller.newIntent(invite("ZZZZZZZZ22"))
        assertEquals("ZZZZZZZZ22", inviteRef(controller.get()))
    }

    private fun invite(ref: String) = Intent(Intent.ACTION_VIEW, Uri.parse("alrerio://invite?ref=$ref"))
        .setClass(ApplicationProvider.getApplicationContext(), MainActivity::class.java)

    @Suppress("UNCHECKED_CAST")
    private fun inviteRef(activity: MainActivity): String =
        (MainActivity::class.java.getDeclaredField("inviteRef").apply { isAccessible = true }
            .get(activity) as MutableState<String>).value
}
