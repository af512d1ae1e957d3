package app.ui.lesson

import androidx.compose.runtime.Composer
import app.stories.AcademyScreenHost
import app.stories.LessonViewModel
import app.stories.UiState

object BookmarkIcons {
    // --- the lesson screen (issue 10): the router calls it in compiled form ---

    /** Studying the lesson loaded for detail/{id}; [navigate] takes a route (the tutor, classroom). */
    @JvmStatic
    fun unitLessonsScreen(state: UiState, viewModel: LessonViewModel, navigate: Any?, composer: Composer, changed: Int) =
        AcademyScreenHost.lesson(state, viewModel, navigate, composer)
}
