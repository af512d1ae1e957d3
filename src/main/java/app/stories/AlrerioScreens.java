package app.stories;

import androidx.compose.runtime.Composer;

/** Screens the restart lambdas call in compiled form under this holder's name. */
public final class AlrerioScreens {
    private AlrerioScreens() {
    }

    /** The stories list (StoriesListScreen of SavesScreens.kt), opening a route through [navigate]. */
    public static void storiesScreen(LessonViewModel viewModel, kotlin.jvm.functions.Function1 navigate, Composer composer, int changed) {
        SavesScreensKt.StoriesListScreen(viewModel, navigate, composer, changed);
    }
}
