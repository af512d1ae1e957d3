/*
 * Drives the home, lesson and placement screens inside a Robolectric activity over a view model
 * from LearnFixture, then checks both the drawn text and the view model's state. Each test loads
 * routes on the view model first, then show() places one screen function in a fresh
 * ComponentActivity that collects uiState, so later load or submit calls redraw that same screen.
 * Taps go through tap(), which scrolls the one scrollable node to a label before clicking it, so
 * buttons below the fold can be reached.
 */
package app.stories

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import app.ui.icons.ArrowIcons
import app.ui.lesson.BookmarkIcons
import com.alrerio.app.ComposeRobolectricReset
import com.alrerio.app.domain.Content
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The screens as the router calls them, in compiled form, over the real view model and the stub server. */
@RunWith(RobolectricTestRunner::class)
class AcademyScreensTest {
    /**
     * This rule has the lower order, so JUnit wraps it around the compose rule: it starts before
     * that rule and finishes after it.
     */
    @get:Rule(order = 0)
    val reset = ComposeRobolectricReset()

    /**
     * An empty rule hosts no content itself; show() supplies the activity and the content, and the
     * rule only finds nodes and waits for idle.
     */
    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    /**
     * JUnit makes a new test instance for each test, so every test gets its own fixture, closed in
     * close().
     */
    private val fixture = LearnFixture()

    @After
    fun close() = fixture.close()

    @Test
    fun homeListsTheLanguagesAndOpensOne() {
        val vm = fixture.viewModel().apply { load("home", null) }
        val opened = mutableListOf<Any?>()
        // The first callback records whatever the screen opens and the second ignores its
        // argument; currentComposer and 0 are passed because these screen entry points take them
        // as plain parameters.
        show(vm) { s -> ArrowIcons.homeScreen(s, vm, { c: Any? -> opened += c }, { _: Any? -> }, currentComposer, 0) }
        compose.onNodeWithText("انگلیسی").performClick()
        // single() also fails if the tap opened nothing or opened more than once.
        assertEquals("en", (opened.single() as Content).id)
    }

    @Test
    fun aLessonIsReadThenQuizzedToItsResult() {
        fixture.signIn()
        // A lesson still under review opens its notice instead of the lesson.
        val vm = fixture.viewModel().apply { load("home", null); load("detail", "en-a2-l4") }
        show(vm) { s -> BookmarkIcons.unitLessonsScreen(s, vm, { _: Any? -> }, currentComposer, 0) }
        compose.onNodeWithText("در حال تکمیل و بازبینی").assertExists()
        // Because show() collects uiState, loading another id on the same view model swaps the
        // drawn content in place.
        vm.load("detail", "en-a1-l1")
        compose.onNodeWithText("در این درس این واژه‌ها را می‌آموزید", substring = true).assertExists()
        // The lesson's PDF from the stub server is listed, and its preview downloads it.
        compose.onNode(hasScrollAction()).performScrollToNode(hasText("تمرین"))
        // The download happens away from the test's own calls, so the test polls the stub server's
        // request log, for up to 10 s, for a GET under v1/files/.
        compose.waitUntil(10_000) { fixture.server.requests().any { it.startsWith("GET v1/files/") } }
        tap("ادامه")
        tap("شروع آزمون")
        // Question one is hello, question two خداحافظ, question three is left blank; the options of
        // the timed quiz are the last ones on the page (the practice above shows the same question).
        listOf("4. hello", "3. خداحافظ").forEach { option ->
            compose.onNode(hasScrollAction()).performScrollToNode(hasText("سوال بعد"))
            compose.onAllNodesWithText(option).onLast().performClick()
            tap("سوال بعد")
        }
        tap("ثبت پاسخ‌ها")
        // settle() comes before quizResult is read so that the submission's work has finished.
        vm.settle()
        // With three questions weighing alike, two of three is 66.7, which rounds to 67.
        assertEquals(67, vm.uiState.value.quizResult?.score)
        // Scrolling to the score text fails unless the result line is drawn with the same number.
        compose.onNode(hasScrollAction()).performScrollToNode(hasText("امتیاز 67", substring = true))
    }

    @Test
    fun aFinishedPracticeStartsAgainFromItsFirstQuestion() {
        fixture.signIn()
        val vm = fixture.viewModel().apply { load("detail", "en-a1-l1") }
        show(vm) { s -> BookmarkIcons.unitLessonsScreen(s, vm, { _: Any? -> }, currentComposer, 0) }
        // null stands for the third question, which takes typed text instead of an option;
        // settle() runs before each answer so the screen shows the current question.
        listOf("4. hello", "3. خداحافظ", null).forEach { option ->
            vm.settle()
            if (option != null) tap(option) else compose.onNode(hasSetTextAction()).performTextInput("thank you")
            tap("بررسی پاسخ")
            tap("بعدی")
        }
        // Scrolling to the counter fails unless it reads 1 of 3 again after the restart.
        tap("تمرین دوباره")
        compose.onNode(hasScrollAction()).performScrollToNode(hasText("تمرین 1 از 3"))
    }

    @Test
    fun placementTakesOneAnswerAtATimeAndRefusesAnUnansweredTest() {
        val vm = fixture.viewModel().apply { load("placement", "en") }
        show(vm) { s -> ExerciseKt.languageListScreen(s, "en", vm, { _: Any? -> }, currentComposer, 0) }
        // Only the first question is answered; the 17 taps below move through the rest unanswered,
        // 18 questions in all.
        compose.onNodeWithText("hello").performClick()
        repeat(17) { tap("بعدی") }
        tap("ثبت پاسخ‌ها")
        vm.settle()
        // Only the first of 18 questions has an answer: nothing is scored.
        assertEquals(null, vm.uiState.value.placementResult)
        assertEquals("به همه سؤال‌های آزمون پاسخ بده.", vm.uiState.value.message)
    }

    @Test
    fun aPlacementResultStartsFromTheRecommendedLevel() {
        val vm = fixture.viewModel().apply { load("placement", "en") }
        // The answer key, id to answer, is taken from the starter catalogue's en items, so no
        // answers are written into the test.
        val key = fixture.repository.starter.catalogContent.value.getValue("en").associate { it.id to it.answer }
        // Only ids containing -a1- get their right answer and every other id gets x; answering
        // only A1 correctly is expected to recommend A2.
        vm.submitPlacement(key.mapValues { (id, answer) -> if ("-a1-" in id) answer else "x" }, 17)
        vm.settle()
        val opened = mutableListOf<Any?>()
        show(vm) { s -> ExerciseKt.languageListScreen(s, "en", vm, { route: Any? -> opened += route }, currentComposer, 0) }
        tap("شروع A2")
        // The start button must open the A2 catalog route and nothing else.
        assertEquals(listOf<Any?>("catalog/v2-academy-en-A2"), opened)
    }

    /** Scrolls the screen's list to the button and taps it. */
    private fun tap(label: String) {
        // Assumes exactly one scrollable node on screen; onNode fails if there are none or
        // several.
        compose.onNode(hasScrollAction()).performScrollToNode(hasText(label))
        compose.onNodeWithText(label).performClick()
    }

    private fun show(vm: LessonViewModel, screen: @androidx.compose.runtime.Composable (UiState) -> Unit) {
        // uiState is read once outside the composition and collected inside it, so each new state
        // recomposes the screen.
        val vmState = vm.uiState
        // setup() takes the activity through create, start and resume before the content is set.
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            val s by vmState.collectAsState()
            screen(s)
        }
        // Lets the first composition finish before the test looks for nodes.
        compose.waitForIdle()
    }
}
