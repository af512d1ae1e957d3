package app.stories

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.lesson.ui.InputRow
import com.alrerio.app.domain.Content

object ExerciseKt {
    // --- screens of the academy: the router calls them in compiled form ---

    /** language/{code}: [open] takes a level to OpenContent, [navigate] a route (hubs, placement). */
    @JvmStatic
    fun languageHomeScreen(state: UiState, code: String, open: Any?, navigate: Any?, composer: Composer, changed: Int) =
        AcademyScreenHost.languageHome(state, code, open, navigate, composer)

    /** hub/{code}/{focus}: the lessons of one skill, opened through [open]. */
    @JvmStatic
    fun practiceHubScreen(state: UiState, code: String, focus: String, open: Any?, composer: Composer, changed: Int) =
        AcademyScreenHost.practiceHub(state, code, focus, open, composer)

    /** The router's last branch, which placement/{code} reaches: the placement test of [code]. */
    @JvmStatic
    fun languageListScreen(state: UiState, code: String, viewModel: LessonViewModel, navigate: Any?, composer: Composer, changed: Int) =
        AcademyScreenHost.placement(state, code, viewModel, navigate, composer)

    /** The answer row of an exercise: a one-line text field (the kit's InputRow). */
    @JvmStatic
    @Composable
    fun PromptRow(text: String, onChange: (String) -> Unit) = InputRow(text, onChange)

    /** A content's card with its primary action (LearningScreens.renderContentCard). */
    @JvmStatic
    @Composable
    fun exerciseCard(content: Content, onPrimary: () -> Any?) = LearningScreens.renderContentCard(content) { onPrimary() }
}
