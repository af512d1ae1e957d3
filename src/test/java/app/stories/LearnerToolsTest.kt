/*
 * Drives each learner tool screen with Compose on Robolectric over a view model from LearnFixture
 * and that view model's SignatureStore. Every route a screen requests is appended to routes. Tests
 * set state through the store or the view model's flows, click through the UI, then check the
 * routes or what the store now holds. The tall qualifier leaves room for long screens. The fixture
 * is closed after every test.
 */
package app.stories

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.performTextInput
import com.alrerio.app.ComposeRobolectricReset
import com.alrerio.app.domain.ArenaGame
import com.alrerio.app.domain.Content
import com.alrerio.app.domain.LessonProgress
import com.alrerio.app.domain.Question
import com.alrerio.app.domain.SubscriptionStatus
import kotlinx.coroutines.flow.update
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.time.LocalDate

/** The learner tools, each through its screen over the real view model and SignatureStore. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2400dp")
class LearnerToolsTest {
    @get:Rule(order = 0)
    val reset = ComposeRobolectricReset()

    @get:Rule(order = 1)
    val compose = createComposeRule()

    /**
     * JUnit builds a new instance per test, so each test gets its own fixture and view model.
     */
    private val fixture = LearnFixture()
    private val vm = fixture.viewModel("u1")
    private val store = vm.signatureStore
    private val routes = mutableListOf<Any?>()

    @After
    fun close() = fixture.close()

    private fun coins() = store.prefs.getInt("coins", 0)

    /**
     * onNode expects exactly one scrollable node, so this fails on a screen with two scroll
     * containers. The scroll brings the target into view before it is clicked.
     */
    private fun click(text: String) {
        compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText(text))
        compose.onNodeWithText(text).performClick()
    }

    @Test
    fun plusToolsLeadToPlusUntilPaid() {
        compose.setContent { ToolsHub(vm.uiState.value, vm) { routes += it } }
        click("دفتر اشتباه\u200cها")
        click("گزارش هفتگی")
        // Without Plus, both paid tools route to plus.
        assertEquals(listOf("plus", "plus"), routes)
        // The expiry is in seconds, an hour from now, so Plus is active and the tools open their
        // own routes.
        vm.billingManager.updateSubscription(SubscriptionStatus(true, System.currentTimeMillis() / 1000 + 3600, "ACTIVE"))
        click("دفتر اشتباه\u200cها")
        click("گزارش هفتگی")
        assertEquals(listOf("plus", "plus", "mistakes", "weekly"), routes)
        // At its expiry Plus ends, though the status read was active.
        vm.billingManager.stateFlow.update { it.copy(expiresAt = System.currentTimeMillis() / 1000) }
        click("دفتر اشتباه\u200cها")
        // An expiry equal to now already counts as ended.
        assertEquals("plus", routes.last())
    }

    @Test
    fun aMistakeMarkedMasteredLeavesTheNotebook() {
        // The given answer "3" is stored with the mistake, and the screen shows it back.
        store.recordMistake(Question("q1", "choice", "2 + 2", listOf("3", "4"), answer = "4"), "3", "lesson-1")
        compose.setContent { MistakesScreen(vm) }
        compose.onNodeWithText("پاسخ تو: 3").assertExists()
        compose.onNodeWithText("فهمیدم").performClick()
        compose.onNodeWithText("2 + 2").assertDoesNotExist()
        assertTrue(store.getMistakes().isEmpty())
        // Mastering deletes the mistake and also records a mistake_mastered activity.
        assertTrue(store.getActivities().any { it.kind == "mistake_mastered" })
    }

    @Test
    fun aNoteNeedsTextThenIsSavedPinnedAndDeleted() {
        compose.setContent { NotebookScreen(vm) }
        compose.onNodeWithText("یادداشت تازه").performClick()
        // Saving with an empty title (and no text) is not offered.
        compose.onNodeWithText("ذخیره").assertIsNotEnabled()
        // The first text field is the title, which alone is enough to enable saving.
        compose.onAllNodes(hasSetTextAction())[0].performTextInput("run")
        compose.onNodeWithText("ذخیره").assertIsEnabled().performClick()
        assertEquals(listOf("run"), store.getNotes().map { it.title })
        assertTrue(store.getActivities().any { it.kind == "note" })
        // The card's edit button (described by the title) toggles the pin; the last button deletes.
        compose.onNodeWithContentDescription("run").performClick()
        assertTrue(store.getNotes().single().pinned)
        compose.onAllNodes(hasClickAction()).onLast().performClick()
        compose.onNodeWithText("run").assertDoesNotExist()
        assertTrue(store.getNotes().isEmpty())
    }

    @Test
    fun thePlannerBuildsAWeekAndTicksATask() {
        compose.setContent { PlannerScreen(vm) }
        click("ادامه")
        // The skills step's check button saves the plan only with two skills or more.
        click("گرامر")
        click("مکالمه")
        // The check button is matched as the only node with the Button role.
        val save = compose.onNode(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button))
        // The taps so far leave a single skill selected, which is below the two needed. The third
        // tap restores a pair.
        save.assertIsNotEnabled()
        click("مکالمه")
        save.performClick()
        assertEquals(listOf("vocabulary", "conversation"), store.getPlannerSettings().focusSkills)
        // The defaults: 30 minutes on six days.
        compose.onNodeWithText("حدود 180 دقیقه", substring = true).assertExists()
        // Ticking the first toggleable task stores one done id.
        compose.onAllNodes(androidx.compose.ui.test.isToggleable()).onFirst().performClick()
        assertEquals(1, store.getPlannerDoneIds().size)
        // Exactly these two kinds are recorded, whatever their counts.
        assertEquals(setOf("planner_task", "planner"), store.getActivities().map { it.kind }.toSet())
    }

    @Test
    fun theWeeklyReportShowsTheWeek() {
        store.addActivity("story")
        store.addActivity("mission")
        compose.setContent { WeeklyReport(vm) }
        // Two activities on the same day count as one active day.
        compose.onNodeWithText("1 روز فعال", substring = true).assertExists()
        compose.onNodeWithText("داستان").assertExists()
    }

    @Test
    fun theJourneyShowsTodayAndOpensTheMissions() {
        // Both route callbacks feed routes, so the assertions do not tell them apart.
        compose.setContent { JourneyOverview(vm.uiState.value, vm, { routes += it }) { routes += it } }
        compose.onNodeWithText("برنامه امروز").assertExists()
        compose.onNodeWithText("چالش امروز").performClick()
        assertEquals(listOf("missions"), routes)
    }

    @Test
    fun theJourneyCardAndUnitsOpenLessonsAndRoutes() {
        compose.setContent { JourneyOverview(vm.uiState.value, vm, { routes += it }) { routes += it } }
        // None of the four published lessons is done yet, and all four are reachable.
        compose.onNodeWithText("0 از 4 درس منتشرشده").assertExists()
        compose.onNodeWithText("0 کامل · 4 قابل دسترس · 4 درس").assertExists()
        click("شروع درس امروز: سلام و خداحافظی")
        click("آکادمی امروز")
        click("واحد ۱ — انگلیسی A1")
        click("اعداد · باز")
        click(ArenaGame.BOSS.title)
        // Lesson routes arrive as Content and are compared by title. The boss game's route is the
        // unit path.
        assertEquals(listOf("سلام و خداحافظی", "academy-today", "اعداد", "ultimate/en/A1/unit/en-a1-u1"), routes.map { (it as? Content)?.title ?: it })
    }

    @Test
    fun everyHubToolOpensItsRoute() {
        compose.setContent { ToolsHub(vm.uiState.value, vm) { routes += it } }
        val tools = listOf(
            "ماموریت\u200cهای روزانه" to "missions", "دفترچه من" to "notebook", "برنامه\u200cریز مطالعه" to "planner", "پاسپورت زبان" to "passport",
            "Plus" to "plus", "مسیر یادگیری" to "journey", "کلاس تصویری" to "classroom", "آکادمی امروز" to "academy-today", "ونوبات" to "bot",
        )
        // Clicks go in list order, so the assertion needs exactly one route per click in the same
        // order.
        for ((title, _) in tools) click(title)
        assertEquals(tools.map { it.second }, routes)
    }

    @Test
    fun academyTodayOffersTheSetupWithoutProgress() {
        compose.setContent { AcademyToday(vm.uiState.value, vm, { routes += it }) { routes += it } }
        // The setup button is not there at first, so the test waits up to 5000 ms for it to
        // appear.
        compose.waitUntil(5_000) { compose.onAllNodesWithText("شروع مسیر").fetchSemanticsNodes().isNotEmpty() }
        click("شروع مسیر")
        assertEquals(listOf("ultimate"), routes)
    }

    @Test
    fun thePassportStampsEvery48Lessons() {
        // One finished story gives one story in the passport.
        store.saveJson(setOf("en-cafe"), "stories_done")
        val lessons = (1..50).map { LessonProgress("en-a1-l$it", true, 100, "") }
        // 50 completed lessons divided by 48 give one stamp. The flow is updated before setContent
        // because the screen reads uiState.value only then.
        vm.uiStateFlow.update { it.copy(progress = lessons) }
        compose.setContent { PassportScreen(vm.uiState.value, vm) }
        compose.onNodeWithText("1 مهر CEFR · 1 داستان کامل\u200cشده").assertExists()
        compose.onNodeWithText("50 درس · 1 از 20 داستان").assertExists()
    }
}
