/*
 * Checks OpenContent's routing by running it against a real NavHostController under Robolectric
 * and reading the destination it lands on. A graph of empty placeholder screens holds every route
 * the call can reach, and each Content kind is then opened in turn.
 */
package app.stories

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.composable
import androidx.navigation.createGraph
import com.alrerio.app.domain.Content
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** InfoCards.OpenContent: where a tapped item of the academy goes. */
@RunWith(RobolectricTestRunner::class)
class OpenContentTest {
    /**
     * The fixture supplies the context and the view model, and close releases it after each test.
     */
    private val fixture = LearnFixture()

    @After
    fun close() = fixture.close()

    @Test
    fun eachKindOpensItsRouteAndPendingOrLockedLessonsOpenTheirNotice() {
        val vm = fixture.viewModel()
        val nav = NavHostController(fixture.context).apply {
            navigatorProvider.addNavigator(ComposeNavigator())
            // Each route OpenContent can reach is registered, because navigating to an
            // unregistered route throws.
            graph = createGraph(startDestination = "home") {
                for (route in listOf("home", "content-pending", "plus", "language/{code}", "catalog/{id}", "unit/{id}", "detail/{id}")) {
                    composable(route) { Empty() }
                }
            }
        }
        // Returns the route up to its first brace plus the code or id argument: detail/{id} with
        // id en-a1-l1 gives detail/en-a1-l1.
        fun open(content: Content): String {
            OpenContent(nav, vm, content)
            val entry = nav.currentBackStackEntry!!
            val argument = entry.arguments?.let { it.getString("code") ?: it.getString("id") }
            return entry.destination.route!!.substringBefore('{') + argument.orEmpty()
        }
        val lesson = Content(id = "en-a1-l1", kind = "lesson")
        // A lesson whose data says release_status is pending opens the notice route, and a vip
        // lesson opens plus.
        assertEquals("content-pending", open(lesson.copy(data = mapOf("release_status" to "pending"))))
        assertEquals("plus", open(lesson.copy(vip = true)))
        assertEquals("detail/en-a1-l1", open(lesson))
        // A language opens by its data's language_code. Levels and courses open catalog and books
        // open unit, each by id.
        assertEquals("language/de", open(Content(id = "de", kind = "language", data = mapOf("language_code" to "de"))))
        assertEquals("catalog/v2-academy-en-A1", open(Content(id = "v2-academy-en-A1", kind = "level")))
        assertEquals("catalog/en-a1-u1-c1", open(Content(id = "en-a1-u1-c1", kind = "course")))
        assertEquals("unit/en-a1-u1", open(Content(id = "en-a1-u1", kind = "book")))
    }
}

/**
 * Placeholder content for every destination in the test graph.
 */
@Composable
private fun Empty() = Unit
