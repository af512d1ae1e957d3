/*
 * Registers six navigation routes, each passing the shared UI state and view model to its screen.
 * The lesson list and classroom screens also receive an optional id taken from the path.
 */
package app.stories

import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.lesson.ui.ClassroomContent
import app.lesson.ui.ClassroomsScreen

fun NavGraphBuilder.nav(state: UiState, vm: LessonViewModel) {
    composable("lessons") {
        ListScreen(state, vm)
    }
    // The id is read as a string and is null when the entry has no arguments.
    composable("lesson/{id}") { backStackEntry ->
        val id = backStackEntry.arguments?.getString("id")
        ListScreen(state, vm, id)
    }
    composable("classroom") {
        // Runs once each time this destination enters composition, not on every recomposition.
        LaunchedEffect(Unit) { vm.refreshClassrooms() }
        ClassroomContent(state, vm)
    }
    composable("classroom/{id}") { backStackEntry ->
        LaunchedEffect(Unit) { vm.refreshClassrooms() }
        val id = backStackEntry.arguments?.getString("id")
        ClassroomContent(state, vm, id)
    }
    composable("classrooms") {
        ClassroomsScreen(state, vm)
    }
    composable("notebook") {
        NotebookContent(state, vm)
    }
}
