/*
 * Builds the app's navigation and three smaller Compose pieces behind one function object, and
 * kind picks which job it does. Kind 0 takes a NavGraphBuilder and registers the routes. It wraps
 * each route in ScreenContentRouter, RouteScreenContent, NavDestinationContent or
 * StoryRouteContent, which receive the view model, screen state and nav controller held in state,
 * actions and dependency. Kind 1 runs inside a DisposableEffect: it attaches a PlayerListener to
 * an ExoPlayer and detaches it on dispose. Kind 2 fills a LazyListScope with a classroom video's
 * header and body items, and any other kind returns what UltimateProgressRules.grade returns.
 */
package app.stories

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.DisposableEffectScope
import androidx.media3.exoplayer.ExoPlayer
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import com.alrerio.app.domain.ClassroomVideo
import com.alrerio.app.domain.ReviewGrade
import com.alrerio.app.domain.UltimateProgress
import com.alrerio.app.domain.UltimateProgressRules
import java.time.LocalDate

/** Navigation graph, player listener effect, classroom video list and review grading, chosen by [kind]. */
class AppNavGraph(
    private val state: Any?,
    private val actions: Any?,
    private val dependency: Any?,
    private val kind: Int,
) : (Any?) -> Any? {

    /**
     * Builds the kind 2 instance for the classroom video list. playing goes to state, model to
     * actions and video to dependency, which matches the casts made in the kind 2 branch.
     */
    constructor(
        playing: androidx.compose.runtime.MutableState<Boolean>,
        video: ClassroomVideo,
        model: UiState,
    ) : this(playing, model, video, 2)

    /**
     * What arg and the three held values mean depends on kind, and each branch casts them. A value
     * of the wrong type therefore throws ClassCastException when invoke runs, not when the object
     * is constructed.
     */
    override fun invoke(arg: Any?): Any? = when (kind) {
        0 -> {
            // arg is the NavHost's builder, and each composable call below adds one destination to
            // it. Each content lambda builds a fresh wrapper object every time it runs, then
            // invokes it with its AnimatedContentScope receiver and the back stack entry.
            val builder = arg as NavGraphBuilder
            // AppNavHost passes the view model, the screen state and the nav controller.
            val state = state as LessonViewModel
            val actions = actions as UiState
            val dependency = dependency as NavHostController
            // The number after the three shared values selects the screen. Across this graph,
            // ScreenContentRouter receives each of the numbers 0 to 25 once, except 4, which is
            // not used.
            builder.composable(route = "home") { entry ->
                ScreenContentRouter(
                    state,
                    actions,
                    dependency,
                    5,
                ).invoke(this, entry)
            }
            builder.composable(route = "catalog/{id}") { entry ->
                ScreenContentRouter(
                    state,
                    actions,
                    dependency,
                    15,
                ).invoke(this, entry)
            }
            builder.composable(route = "unit/{id}") { entry ->
                ScreenContentRouter(
                    state,
                    actions,
                    dependency,
                    20,
                ).invoke(this, entry)
            }
            // Unlike ScreenContentRouter, NavDestinationContent takes its number first and then a
            // single value. Here that value is the nav controller, while plus and the later
            // NavDestinationContent routes get the view model.
            builder.composable(route = "content-pending") { entry ->
                NavDestinationContent(
                    6,
                    dependency,
                ).invoke(this, entry)
            }
            builder.composable(route = "detail/{id}") { entry ->
                ScreenContentRouter(
                    state,
                    actions,
                    dependency,
                    21,
                ).invoke(this, entry)
            }
            builder.composable(route = "languages") { entry ->
                ScreenContentRouter(
                    state,
                    actions,
                    dependency,
                    22,
                ).invoke(this, entry)
            }
            builder.composable(route = "language/{code}") { entry ->
                ScreenContentRouter(
                    state,
                    actions,
                    dependency,
                    23,
                ).invoke(this, entry)
            }
            builder.composable(route = "hub/{code}/{focus}") { entry ->
                ScreenContentRouter(
                    state,
                    actions,
                    dependency,
                    24,
                ).invoke(this, entry)
            }
            builder.composable(route = "placement/{code}") { entry ->
                ScreenContentRouter(
                    state,
                    actions,
                    dependency,
                    25,
                ).invoke(this, entry)
            }
            builder.composable(route = "bookmarks") { entry ->
                ScreenContentRouter(
                    state,
                    actions,
                    dependency,
                    0,
                ).invoke(this, entry)
            }
            builder.composable(route = "profile") { entry ->
                ScreenContentRouter(
                    state,
                    actions,
                    dependency,
                    1,
                ).invoke(this, entry)
            }
            // From this route on, ScreenContentRouter and RouteScreenContent calls pass the screen
            // state (actions) before the view model (state), the reverse of the routes above. The
            // exceptions are bot and bot/lesson, which keep the view model first.
            builder.composable(route = "learner-edit") { entry ->
                ScreenContentRouter(
                    actions,
                    state,
                    dependency,
                    2,
                ).invoke(this, entry)
            }
            builder.composable(route = "classroom") { entry ->
                RouteScreenContent(
                    actions,
                    state,
                    0,
                ).invoke(this, entry)
            }
            builder.composable(route = "classroom/lesson/{id}") { entry ->
                RouteScreenContent(
                    actions,
                    state,
                    1,
                ).invoke(this, entry)
            }
            builder.composable(route = "referral-contest") { entry ->
                ScreenContentRouter(
                    actions,
                    state,
                    dependency,
                    3,
                ).invoke(this, entry)
            }
            // Uses ScreenContentRouter's three-argument form with no kind number: the screen state,
            // then the nav controller, then the view model.
            builder.composable(route = "profile/phone") { entry ->
                ScreenContentRouter(
                    actions,
                    dependency,
                    state,
                ).invoke(this, entry)
            }
            builder.composable(route = "plus") { entry ->
                NavDestinationContent(
                    0,
                    state,
                ).invoke(this, entry)
            }
            // privacy takes none of the held values and registers a prebuilt content lambda
            // directly.
            builder.composable(route = "privacy", content = PlaybackActionLambda.privacy)
            builder.composable(route = "bot") { entry ->
                RouteScreenContent(
                    state,
                    actions,
                    2,
                ).invoke(this, entry)
            }
            builder.composable(route = "bot/lesson/{id}") { entry ->
                RouteScreenContent(
                    state,
                    actions,
                    3,
                ).invoke(this, entry)
            }
            builder.composable(route = "academy-today") { entry ->
                ScreenContentRouter(
                    actions,
                    state,
                    dependency,
                    6,
                ).invoke(this, entry)
            }
            builder.composable(route = "phrasebook") { entry ->
                RouteScreenContent(
                    actions,
                    state,
                    4,
                ).invoke(this, entry)
            }
            builder.composable(route = "wordbook") { entry ->
                ScreenContentRouter(
                    actions,
                    state,
                    dependency,
                    7,
                ).invoke(this, entry)
            }
            // The same content is registered under two patterns, one without and one with a
            // trailing {id}. With the shorter route, the back stack entry carries no id argument,
            // so kind 8 is reached both with and without one.
            for (route in listOf("review-mistakes/{code}/{band}", "review-mistakes/{code}/{band}/{id}")) {
                builder.composable(route = route) { entry ->
                    ScreenContentRouter(
                        actions,
                        state,
                        dependency,
                        8,
                    ).invoke(this, entry)
                }
            }
            builder.composable(route = "arena") { entry ->
                ScreenContentRouter(
                    actions,
                    state,
                    dependency,
                    9,
                ).invoke(this, entry)
            }
            builder.composable(route = "arena/{code}") { entry ->
                ScreenContentRouter(
                    actions,
                    state,
                    dependency,
                    10,
                ).invoke(this, entry)
            }
            builder.composable(route = "arena/{code}/{band}") { entry ->
                ScreenContentRouter(
                    actions,
                    state,
                    dependency,
                    11,
                ).invoke(this, entry)
            }
            builder.composable(route = "journey") { entry ->
                ScreenContentRouter(
                    actions,
                    state,
                    dependency,
                    12,
                ).invoke(this, entry)
            }
            builder.composable(route = "journey-tools") { entry ->
                ScreenContentRouter(
                    actions,
                    state,
                    dependency,
                    13,
                ).invoke(this, entry)
            }
            builder.composable(route = "ultimate") { entry ->
                ScreenContentRouter(
                    actions,
                    state,
                    dependency,
                    14,
                ).invoke(this, entry)
            }
            builder.composable(route = "ultimate/{code}/{band}") { entry ->
                ScreenContentRouter(
                    actions,
                    state,
                    dependency,
                    16,
                ).invoke(this, entry)
            }
            builder.composable(route = "ultimate/{code}/{band}/listen") { entry ->
                ScreenContentRouter(
                    actions,
                    state,
                    dependency,
                    17,
                ).invoke(this, entry)
            }
            builder.composable(route = "ultimate/{code}/{band}/lesson/{id}") { entry ->
                ScreenContentRouter(
                    actions,
                    state,
                    dependency,
                    18,
                ).invoke(this, entry)
            }
            builder.composable(route = "ultimate/{code}/{band}/unit/{id}") { entry ->
                ScreenContentRouter(
                    actions,
                    state,
                    dependency,
                    19,
                ).invoke(this, entry)
            }
            // The story routes and the NavDestinationContent routes below receive only the view
            // model (state) or the nav controller (dependency), never the screen state.
            builder.composable(route = "stories") { entry ->
                StoryRouteContent(
                    0,
                    state,
                    dependency,
                ).invoke(this, entry)
            }
            builder.composable(route = "story/{id}") { entry ->
                StoryRouteContent(
                    1,
                    state,
                    dependency,
                ).invoke(this, entry)
            }
            builder.composable(route = "notebook") { entry ->
                NavDestinationContent(
                    1,
                    state,
                ).invoke(this, entry)
            }
            builder.composable(route = "planner") { entry ->
                NavDestinationContent(
                    2,
                    state,
                ).invoke(this, entry)
            }
            builder.composable(route = "missions") { entry ->
                NavDestinationContent(
                    3,
                    state,
                ).invoke(this, entry)
            }
            builder.composable(route = "mistakes") { entry ->
                NavDestinationContent(
                    4,
                    state,
                ).invoke(this, entry)
            }
            builder.composable(route = "passport") { entry ->
                RouteScreenContent(
                    actions,
                    state,
                    5,
                ).invoke(this, entry)
            }
            builder.composable(route = "weekly") { entry ->
                NavDestinationContent(
                    5,
                    state,
                ).invoke(this, entry)
            }
            // Kind 0 returns Unit; its work is the registrations made on the builder.
            Unit
        }

        1 -> {
            // lifecycleOwner holds the ExoPlayer, and activeSession and timer are the Compose
            // states handed to the PlayerListener.
            val lifecycleOwner = state as ExoPlayer
            val activeSession = actions as androidx.compose.runtime.MutableState<Boolean>
            val timer = dependency as androidx.compose.runtime.MutableState<Int>
            val listener = PlayerListener(activeSession, timer)
            // The listener is added when the effect starts, and onDispose removes that same
            // instance. Leaving the composition, or restarting the effect with new keys, therefore
            // does not leave an extra listener on the player.
            lifecycleOwner.addListener(listener)
            (arg as DisposableEffectScope).onDispose { lifecycleOwner.removeListener(listener) }
        }

        2 -> {
            // day is the LazyListScope, and the three items appear in this order: a DayRowHeader
            // tied to the playing state (kind 3), the video header with the screen state (kind 2),
            // then the video body (kind 1).
            val day = arg as LazyListScope
            day.item { DayRowHeader(state as androidx.compose.runtime.MutableState<Boolean>, 3).invoke(this) }
            val locale = dependency as ClassroomVideo
            day.item { VideoHeader(locale, actions as UiState, 2).invoke(this) }
            day.item { VideoBody(locale, 1).invoke(this) }
        }

        else -> {
            // Every kind other than 0, 1 or 2 lands here. arg is the progress, state and actions
            // are the two strings, and dependency is the grade. The current clock time and today's
            // date are read at the moment of the call rather than stored.
            UltimateProgressRules.grade(
                arg as UltimateProgress,
                state as String,
                actions as String,
                dependency as ReviewGrade,
                System.currentTimeMillis(),
                LocalDate.now(),
            )
        }
    }
}
