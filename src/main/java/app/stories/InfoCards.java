package app.stories;

import androidx.compose.runtime.Composer;

/** Screens ScreenContentRouter calls in compiled form from InfoCards. */
public final class InfoCards {
    private InfoCards() {
    }

    /** The profile route (kind 1): account, theme, links and account deletion; navigate opens a route. */
    @SuppressWarnings("unchecked")
    public static void profileScreen(UiState state, LessonViewModel vm, kotlin.jvm.functions.Function1 navigate, Composer composer, int changed) {
        AccountScreensKt.ProfileRouteScreen(state, vm, navigate, composer, 0);
    }

    /** The learner-details route (kind 2). */
    public static void studyRoadScreen(UiState state, LessonViewModel vm, boolean editing, kotlin.jvm.functions.Function0 onBack,
            kotlin.jvm.functions.Function0 onProfile, Composer composer, int changed) {
        AccountScreensKt.StudyRoadForm(state, vm, editing, onBack, onProfile, composer, 0);
    }
}
