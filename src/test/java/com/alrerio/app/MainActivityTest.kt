package com.alrerio.app

import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import app.stories.LessonViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import server.StubServer
import java.util.concurrent.CountDownLatch

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule(order = 0)
    val reset = ComposeRobolectricReset()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    private val server = StubServer().start(0)
    private val app get() = ApplicationProvider.getApplicationContext<AlrerioApplication>()
    private val graph get() = app.generatedComponent() as AppComponent

    @Before
    fun pointAtStubServer() {
        for (name in listOf("alrerio.api.url", "alrerio.audio.url", "alrerio.classroom.url")) System.setProperty(name, server.url())
    }

    @After
    fun stop() = server.stop()

    @Test
    fun launchShowsHomeWithTheBottomBarForANewUser() {
        // Hilt's manager asks the supplier once: the same graph every time.
        assertTrue(app.injected && graph === app.generatedComponent())
        ActivityScenario.launch(MainActivity::class.java).use {
            compose.waitUntil(10_000) { compose.onAllNodesWithTextExists(HOME) }
            compose.onNodeWithText(HOME).assertIsSelected()
            for (tab in listOf("\u0622\u06a9\u0627\u062f\u0645\u06cc", "\u0628\u0627\u0632\u06cc\u200c\u0647\u0627", "\u0646\u06a9\u0633\u0627\u0628\u0627\u062a", PROFILE)) {
                compose.onNodeWithText(tab).assertExists()
            }
        }
    }

    @Test
    fun bottomBarTapChangesTheRoute() {
        ActivityScenario.launch(MainActivity::class.java).use {
            compose.waitUntil(10_000) { compose.onAllNodesWithTextExists(HOME) }
            compose.onNodeWithText("\u0622\u06a9\u0627\u062f\u0645\u06cc").performClick()
            compose.waitForIdle()
            compose.onNodeWithText("\u0622\u06a9\u0627\u062f\u0645\u06cc").assertIsSelected()
        }
    }

    @Test
    fun aLessonIsReachedFromTheStartThroughTheAcademy() {
        ActivityScenario.launch(MainActivity::class.java).use { walk(LESSON) }
    }

    @Test
    fun aLessonSavedFromItsScreenIsInMySavesAndOnTheServer() {
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            signIn()
            walk(listOf(HOME to "انگلیسی") + LESSON + listOf("به ذخیره‌ها اضافه کن" to "از ذخیره‌ها حذف کن"))
            assertEquals(setOf("en-a1-l1"), server.userByPhone("+989121234567")!!.bookmarks)
            // My saves (route bookmarks) lists what the server holds.
            lateinit var vm: LessonViewModel
            scenario.onActivity { vm = ViewModelProvider(it)[LessonViewModel::class.java].apply { startLesson("bookmarks", null) } }
            compose.waitUntil(15_000) { compose.waitForIdle(); vm.uiState.value.run { screen == "bookmarks" && content.map { it.id } == listOf("en-a1-l1") } }
        }
    }

    @Test
    fun aStartedPracticeKeepsItsQuestionWhenTheFilesArrive() {
        val files = CountDownLatch(1).also { server.mediaGate = it }
        ActivityScenario.launch(MainActivity::class.java).use {
            signIn()
            walk(listOf(HOME to "انگلیسی") + LESSON)
            for (label in listOf("4. hello", "بررسی پاسخ", "بعدی")) {
                compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText(label))
                compose.onNodeWithText(label).performSemanticsAction(SemanticsActions.OnClick)
            }
            // Once the lesson's PDF joins the list above the practice, the practice is still at question 2.
            files.countDown()
            val list = compose.onNode(hasScrollToNodeAction())
            compose.waitUntil(15_000) { list.fetchSemanticsNode().config[SemanticsProperties.IndexForKey]("en-a1-l1-pdf") >= 0 }
            list.performScrollToNode(hasText("تمرین 2 از 3"))
            // Only the lesson's own files were asked for, not the unit's it was opened from.
            assertEquals(listOf("GET v1/content/en-a1-l1/media"), server.requests().filter { it.endsWith("/media") })
        }
    }

    @Test
    fun aNewUserEntersAsGuestAndReachesTheGamesAndTheProfile() {
        ActivityScenario.launch(MainActivity::class.java).use {
            val path = listOf(
                "نکسابات" to "ورود",
                "ورود" to "ورود به عنوان مهمان",
                "ورود به عنوان مهمان" to "سلام، مهمان",
                "بازی‌ها" to "سالن بازی‌های زبان",
                PROFILE to "ورود یا ساخت حساب",
            )
            walk(path)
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

    /** Signs in by phone on the sign-in panel, shown at the start or opened from the tutor tab. */
    private fun signIn() {
        compose.waitUntil(15_000) { compose.onAllNodesWithTextExists(HOME) || compose.onAllNodesWithTextExists(PHONE) }
        if (!compose.onAllNodesWithTextExists(PHONE)) walk(listOf("نکسابات" to "ورود", "ورود" to PHONE))
        compose.onNodeWithText(PHONE).performTextInput("09121234567")
        walk(listOf("ارسال کد تأیید" to "کد تأیید"))
        compose.onNodeWithText("کد تأیید").performTextInput(server.lastCode("+989121234567")!!)
        walk(listOf("تأیید و ورود" to HOME))
    }

    /** Taps each control (on screen or not) and waits for the text it leads to. */
    private fun walk(path: List<Pair<String, String>>) {
        for ((tap, shows) in path) {
            val control = hasText(tap) and hasClickAction()
            compose.waitUntil(15_000) { compose.onAllNodes(control).fetchSemanticsNodes().isNotEmpty() }
            compose.onAllNodes(control).onFirst().performSemanticsAction(SemanticsActions.OnClick)
            compose.waitUntil(15_000) { compose.onAllNodesWithTextExists(shows) }
        }
    }

    private fun androidx.compose.ui.test.junit4.ComposeTestRule.onAllNodesWithTextExists(text: String) =
        onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

    private fun invite(ref: String) = Intent(Intent.ACTION_VIEW, Uri.parse("alrerio://invite?ref=$ref"))
        .setClass(ApplicationProvider.getApplicationContext(), MainActivity::class.java)

    @Suppress("UNCHECKED_CAST")
    private fun inviteRef(activity: MainActivity): String =
        (MainActivity::class.java.getDeclaredField("inviteRef").apply { isAccessible = true }
            .get(activity) as MutableState<String>).value

    private companion object {
        const val HOME = "\u062e\u0627\u0646\u0647"
        const val PROFILE = "\u067e\u0631\u0648\u0641\u0627\u06cc\u0644"
        const val PHONE = "شماره موبایل"

        /** From home through the academy to the first lesson. */
        val LESSON = listOf(
            "انگلیسی" to "سطح A1",
            "سطح A1" to "واحد ۱ — انگلیسی A1",
            "واحد ۱ — انگلیسی A1" to "سلام و خداحافظی",
            "سلام و خداحافظی" to "از مربی بپرس",
        )
    }
}
