/*
 * Tests the tutor chat and the video classroom, building each view model with the viewModel(uid)
 * extension over a LearnFixture. The chat tests send through the view model and compare its turns,
 * errors and online flag; one test swaps the API for a proxy that answers only chat calls, so each
 * failure can be mapped to its message. The classroom tests point the classroom URL property at
 * the stub server, then filter and open a video and check the resume preference, or check that a
 * guest is asked to sign in and makes no classroom request.
 */
package app.stories

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.alrerio.app.ComposeRobolectricReset
import com.alrerio.app.data.AlrerioApi

import com.alrerio.app.data.DataStoreWriter
import com.alrerio.app.data.ProgressRepository
import com.alrerio.app.data.SignatureStore
import com.alrerio.app.domain.Profile
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.HttpException
import retrofit2.Response
import java.io.IOException
import java.lang.reflect.Proxy
import kotlin.concurrent.thread
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted

/** The view model the app builds (ProviderFactory kind 1) over [fixture]'s repository, signed in as [uid]. */
fun LearnFixture.viewModel(uid: String): LessonViewModel =
    LessonViewModel(repository, DataStoreWriter(context), SignatureStore(context), BillingManager(context, repository), ProgressRepository(db.dao()))
        .also { vm -> vm.uiStateFlow.update { it.copy(starting = false, profile = Profile(id = uid)) } }

/** The tutor chat and the video classroom over the stub backend. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2400dp")
class ChatClassroomTest {
    @get:Rule(order = 0)
    val reset = ComposeRobolectricReset()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<ComponentActivity>()

    /**
     * Nullable, so close() also copes with a test that made no fixture; each test stores its own
     * fixture here.
     */
    private var fixture: LearnFixture? = null

    @After
    fun close() {
        fixture?.close()
        // One test sets the classroom URL property; clearing it keeps it from reaching later
        // tests.
        System.clearProperty("alrerio.classroom.url")
    }

    @Test
    fun aMessageIsAnsweredAndKeptAfterReopening() {
        val fixture = LearnFixture().also { fixture = it }
        val vm = fixture.viewModel(fixture.signIn())
        compose.setContent { ChatScreen(vm.uiState.collectAsState().value, vm, null) }
        AccountTestKit.awaitMain { vm.uiState.value.chatReady }
        // An empty message is not sent.
        compose.onNodeWithText("ارسال").assertIsNotEnabled()
        compose.onNode(hasSetTextAction()).performTextInput("I like tea")
        compose.onNodeWithText("ارسال").performClick()
        AccountTestKit.awaitMain { vm.uiState.value.chatTurns.lastOrNull()?.role == "assistant" }
        // The sent text carries the session options ahead of the message; the user's turn keeps it plain.
        compose.onAllNodesWithText("I like tea", substring = true).assertCountEquals(2)
        compose.onNodeWithText("سطح: A1\n\nپیام زبان\u200cآموز: I like tea", substring = true).assertExists()
        // A second view model for the same user loads history through startLesson bot and must
        // show the same turns.
        val reopened = fixture.viewModel(vm.repository.currentUserId)
        reopened.startLesson("bot", null)
        AccountTestKit.awaitMain { reopened.uiState.value.chatReady }
        assertEquals(vm.uiState.value.chatTurns, reopened.uiState.value.chatTurns)
        // The confirmed "clear" empties the conversation and its stored copy.
        reopened.clearChat()
        // clearChat runs asynchronously, and chatSending false marks it done.
        AccountTestKit.awaitMain { !reopened.uiState.value.chatSending }
        assertEquals(emptyList<Any>(), reopened.uiState.value.chatTurns)
        assertEquals(emptyList<Any>(), runBlocking { reopened.repository.loadChatHistory(reopened.repository.currentUserId) })
    }

    @Test
    fun chatFailuresBecomeTheirMessages() {
        // The proxy reads this var on every call, so reassigning it in the loop changes the next
        // answer.
        var answer: () -> Any? = { mapOf("reply" to "ok") }
        // Answers as Retrofit does: the call suspends and resumes from another thread.
        val api = Proxy.newProxyInstance(AlrerioApi::class.java.classLoader, arrayOf(AlrerioApi::class.java)) { _, method, args ->
            check(method.name == "chat") { method.name }
            // The continuation is the chat method's second argument; intercepted() makes the
            // resume go through its dispatcher.
            @Suppress("UNCHECKED_CAST") val continuation = (args[1] as Continuation<Any?>).intercepted()
            // runCatching turns a thrown exception into a failed Result, which resumeWith rethrows
            // in the caller.
            val outcome = runCatching { answer() }
            thread { continuation.resumeWith(outcome) }
            // Returning COROUTINE_SUSPENDED tells the caller to wait for the resume from the other
            // thread.
            COROUTINE_SUSPENDED
        } as AlrerioApi
        val fixture = LearnFixture(fakeApi = api).also { fixture = it }
        // No sign-in runs here, so the repository's user id is set by hand.
        fixture.repository.currentUserId = "u1"
        val vm = fixture.viewModel("u1")
        // Builds an answer that throws Retrofit's HttpException with the given status code and a
        // body of {}.
        fun http(code: Int): () -> Any? = { throw HttpException(Response.error<Any>(code, "{}".toResponseBody())) }
        // Each case pairs an answer with the start of the expected chatError: an IO failure, an
        // offline or blank reply, status codes grouped by their message, and an unexpected
        // exception last.
        val cases = listOf<Pair<() -> Any?, String>>(
            { throw IOException("down") } to "ارتباط با ونوبات برقرار نشد",
            { mapOf("reply" to "cached", "offline" to "true") } to "سرویس ونوبات پاسخی ارائه نکرد",
            { mapOf("reply" to " ") } to "سرویس ونوبات پاسخی ارائه نکرد",
            http(401) to "حساب اجازه", http(403) to "حساب اجازه",
            http(413) to "ارسال این پیام ممکن نشد", http(422) to "ارسال این پیام ممکن نشد",
            http(429) to "تعداد درخواست\u200cها زیاد است",
            http(404) to "سرویس گفت\u200cوگو", http(405) to "سرویس گفت\u200cوگو", http(501) to "سرویس گفت\u200cوگو", http(503) to "سرویس گفت\u200cوگو",
            http(500) to "سرور به پیام پاسخ نداد",
            { throw IllegalStateException() } to "پردازش پیام ممکن نشد",
        )
        for ((failure, message) in cases) {
            answer = failure
            vm.sendChatMessage("hi", null)
            AccountTestKit.awaitMain { !vm.uiState.value.chatSending }
            // The expected text doubles as the assertion message and names the failing case; every
            // failure must also set botOnline false.
            assertTrue(message, vm.uiState.value.chatError.orEmpty().startsWith(message))
            assertEquals(false, vm.uiState.value.botOnline)
        }
    }

    @Test
    fun theCatalogueFiltersAndAnOpenedVideoKeepsItsPosition() {
        val fixture = LearnFixture().also { fixture = it }
        // Set before the screen starts, so the classroom's calls go to the stub.
        System.setProperty("alrerio.classroom.url", fixture.server.url())
        val uid = fixture.signIn()
        val vm = fixture.viewModel(uid)
        compose.setContent { ClassroomContent(vm.uiState.collectAsState().value, vm) }
        compose.waitUntil(10_000) { compose.onAllNodesWithText("در رستوران").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("سلام و احوال\u200cپرسی").assertExists()
        // Tapping A2 filters the catalogue, and an item not at that level disappears.
        compose.onNodeWithText("A2").performClick()
        compose.onNodeWithText("سلام و احوال\u200cپرسی").assertDoesNotExist()
        compose.onNodeWithText("در رستوران").performClick()
        compose.waitForIdle()
        // Back closes the player, which saves the position of this user and video.
        compose.runOnUiThread { compose.activity.onBackPressedDispatcher.onBackPressed() }
        compose.onNodeWithText("سلام و احوال\u200cپرسی").assertDoesNotExist()
        compose.onNodeWithText("در رستوران").assertExists()
        val resume = compose.activity.getSharedPreferences("alrerio_classroom50_resume", Context.MODE_PRIVATE)
        // %032x writes 2 as 32 hex digits, 31 zeros then 2; the key is the user id, a colon and
        // those digits, and the stored key list becomes the failure message.
        assertTrue(resume.all.keys.toString(), resume.contains("$uid:" + "%032x".format(2)))
    }

    @Test
    fun aGuestIsAskedToSignIn() {
        val fixture = LearnFixture().also { fixture = it }
        // A guest's view model; the uid passed only fills the profile id.
        val vm = fixture.viewModel("guest")
        vm.enterGuest()
        compose.setContent { ClassroomContent(vm.uiState.collectAsState().value, vm) }
        compose.onNodeWithText("ورود به نمونه").performClick()
        assertTrue(vm.uiState.value.authRequested)
        // No request with classroom in its path reached the stub.
        assertTrue(fixture.server.requests().none { it.contains("classroom") })
    }
}
