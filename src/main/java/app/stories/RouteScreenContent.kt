package app.stories

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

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
