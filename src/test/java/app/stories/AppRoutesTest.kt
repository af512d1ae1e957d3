/*
 * Hosts AppNavHost in a Compose activity over a signed-in view model and drives its controller
 * directly, checking that each route draws a text its screen shows. host() sets the content once
 * and returns the controller created inside it; open() navigates on the UI thread and polls the
 * semantics tree for the text. The last test calls OpenContent with sample Content values and
 * reads which route pattern ends up on top of the back stack.
 */
package app.stories

import androidx.activity.ComponentActivity
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performScrollToNode
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.alrerio.app.ComposeRobolectricReset
import com.alrerio.app.domain.Content
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The app's nav graph as the scaffold hosts it (AppNavHost): each route reaches its screen. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2400dp")
class AppRoutesTest {
    @get:Rule(order = 0)
    val reset = ComposeRobolectricReset()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<ComponentActivity>()

    private val fixture = LearnFixture()
    /**
     * The view model's profile is the id that fixture.signIn returns, so routes that need an
     * account can load.
     */
    private val vm = fixture.viewModel(fixture.signIn())

    @After
    fun close() = fixture.close()

    private fun host(): NavHostController {
        // Captured from inside the composition; it is non-null once setContent and waitForIdle
        // have run.
        var nav: NavHostController? = null
        compose.setContent {
            val s by vm.uiState.collectAsState()
            // rememberNavController keeps one controller across recompositions, so state changes
            // do not reset navigation.
            nav = rememberNavController().also { AppNavHost(it, vm, s) }
        }
        compose.waitForIdle()
        return nav!!
    }

    private fun open(nav: NavHostController, route: String, text: String) {
        // Navigation must run on the UI thread; the text is then polled for up to 30 s, since a
        // screen may load data first.
        compose.runOnUiThread { nav.navigate(route) }
        // fetchSemanticsNodes makes no assertion, so a node that has not appeared yet only keeps
        // the wait going.
        compose.waitUntil(30_000) { compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun everyRouteOpensItsScreen() {
        val nav = host()
        // linkedMapOf keeps insertion order, so the routes open in this order, each pushed onto
        // the same back stack.
        val screens = linkedMapOf(
            "languages" to "آکادمی زبان",
            "language/en" to "آکادمی انگلیسی",
            "catalog/academy-en" to "2 دوره",
            "unit/en-a1-u1-c1" to "انگلیسی A1 · درس 2",
            "unit/en-a2-u1-c1" to "در حال تکمیل",
            "detail/en-a1-l1" to "بررسی پاسخ",
            "content-pending" to "در حال تکمیل و بازبینی",
            "hub/en/all" to "برای این مهارت هنوز درسی نیست.",
            "hub/en/grammar" to "آکادمی انگلیسی · گرامر",
            "placement/en" to "آزمون تعیین سطح",
            "bookmarks" to "ذخیره‌های من",
            "profile" to "خروج از حساب",
            "learner-edit" to "ویرایش اطلاعات من",
            "referral-contest" to "مسابقهٔ دعوت هفته",
            "profile/phone" to "اتصال شماره به حساب",
            "plus" to "بازیابی خرید",
            "bot" to "همراه تمرین زبان",
            "academy-today" to "آکادمی امروز",
            "phrasebook" to "عبارت‌های روزمره",
            "wordbook" to "بانک واژه",
            "arena/en/a1" to "سالن بازی‌های زبان",
            "journey" to "برنامه امروز",
            "journey-tools" to "ابزارهای یادگیری",
            "stories" to "داستان‌ها",
            "story/en-small-note" to "پخش کامل",
            "notebook" to "یادداشت تازه",
            "planner" to "Study Planner",
            "missions" to "سطح سکه",
            "mistakes" to "دفتر اشتباه‌ها",
            "passport" to "پاسپورت یادگیری",
            "weekly" to "گزارش هفتگی",
        )
        // The first route whose text does not show within 30 s fails the test.
        for ((route, text) in screens) open(nav, route, text)
    }

    @Test
    fun privacyListsThePolicyDownToItsSecuritySection() {
        open(host(), "privacy", "حریم خصوصی LUMIO")
        // The policy is long, so the scrollable node is scrolled to the security heading before
        // the check.
        compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("امنیت"))
        compose.onNodeWithText("امنیت").assertExists()
    }

    @Test
    fun openContentPicksTheRouteByKindReleaseAndPlus() {
        val nav = host()
        fun routeFor(content: Content): String? {
            // OpenContent navigates the same controller; the top destination's route is read as
            // its pattern, with placeholders such as {id}.
            compose.runOnUiThread { OpenContent(nav, vm, content) }
            compose.waitForIdle()
            return nav.currentBackStackEntry?.destination?.route
        }
        // A pending release status wins over vip: the pending screen opens even though vip is set.
        assertEquals("content-pending", routeFor(Content("l", data = mapOf("release_status" to "pending"), vip = true)))
        // vip alone sends this unpaid user to plus.
        assertEquals("plus", routeFor(Content("l", vip = true)))
        // The kind picks the route: language, level and book each have their own, and a video goes
        // to detail.
        assertEquals("language/{code}", routeFor(Content("en", kind = "language", data = mapOf("language_code" to "en"))))
        assertEquals("catalog/{id}", routeFor(Content("c", kind = "level")))
        assertEquals("unit/{id}", routeFor(Content("b", kind = "book")))
        assertEquals("detail/{id}", routeFor(Content("x", kind = "video")))
    }
}
