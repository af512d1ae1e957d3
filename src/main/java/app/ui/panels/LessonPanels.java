package app.ui.panels;

import androidx.compose.runtime.Composer;
import app.stories.ChatScreenKt;
import app.stories.LessonViewModel;
import app.stories.UiState;

/** Screens LabelLambda calls in compiled form under this holder's name. */
public final class LessonPanels {
    private LessonPanels() {
    }

    /**
     * The tutor on a lesson (ChatScreen of ChatScreen.kt, routes bot and bot/lesson/{id}): the
     * one screen besides ClassroomContent that takes the state, the view model and a lesson id,
     * whose restart lambdas LabelLambda holds. Default bit 4 leaves the lesson out.
     */
    public static void LessonPanel(UiState state, LessonViewModel viewModel, String lessonId, Composer composer, int changed, int defaults) {
        ChatScreenKt.ChatScreen(state, viewModel, (defaults & 4) != 0 ? null : lessonId, composer, changed);
    }
}
