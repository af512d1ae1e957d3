package app.stories

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.ui.lesson.SubscriptionScreen

/**
 * Content of the classroom, tutor, phrasebook and passport routes; [kind] picks the screen (0
 * classroom, 1 the classroom of a lesson, 2 tutor, 3 tutor on a lesson, 4 phrasebook, any other
 * the passport). AppNavGraph hands the screen state and the view model in either order, so each
 * kind casts its own.
 */
class RouteScreenContent(private val first: Any?, private val second: Any?, private val kind: Int) {
    @Composable
    fun invoke(scope: Any?, entry: NavBackStackEntry) {
        val id = entry.arguments?.getString("id")
        when (kind) {
            0 -> ClassroomContent(first as UiState, second as LessonViewModel)
            1 -> ClassroomContent(first as UiState, second as LessonViewModel, id)
            2 -> ChatScreen(second as UiState, first as LessonViewModel, null)
            3 -> ChatScreen(second as UiState, first as LessonViewModel, id)
            4 -> PhrasebookScreen(second as LessonViewModel)
            else -> PassportScreen(first as UiState, second as LessonViewModel)
        }
    }
}

/**
 * Content of the routes that need only the view model or the nav controller; [kind] picks the
 * screen (0 Plus, 1 notebook, 2 planner, 3 daily missions, 4 mistakes, 5 weekly report, any other
 * the notice of a lesson still pending release, which gets the nav controller).
 */
class NavDestinationContent(private val kind: Int, private val host: Any?) {
    @Composable
    fun invoke(scope: Any?, entry: NavBackStackEntry) {
        when (kind) {
            0 -> SubscriptionScreen(host as LessonViewModel)
            1 -> NotebookScreen(host as LessonViewModel)
            2 -> PlannerScreen(host as LessonViewModel)
            3 -> DailyProgress(host as LessonViewModel)
            4 -> MistakesScreen(host as LessonViewModel)
            5 -> WeeklyReport(host as LessonViewModel)
            else -> ContentPendingScreen(host as androidx.navigation.NavHostController)
        }
    }
}
