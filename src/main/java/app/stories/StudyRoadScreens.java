/*
 * Passes editing, onBack and onProfile through to StudyRoadForm with the state and view model. The
 * private constructor means only the static method is used.
 */
package app.stories;

import androidx.compose.runtime.Composer;

/** The learner-details route (ScreenContentRouter kind 2) in compiled form. */
public final class StudyRoadScreens {
    private StudyRoadScreens() {
    }

    public static void studyRoadScreen(UiState state, LessonViewModel vm, boolean editing, kotlin.jvm.functions.Function0 onBack,
            kotlin.jvm.functions.Function0 onProfile, Composer composer, int changed) {
        AccountScreensKt.StudyRoadForm(state, vm, editing, onBack, onProfile, composer, 0);
    }
}
