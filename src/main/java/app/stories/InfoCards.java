package app.stories;

import androidx.compose.runtime.Composer;

/** Screens ScreenContentRouter calls in compiled form from InfoCards. */
public final class InfoCards {
    private InfoCards() {
    }

    /** The profile route (kind 1): account, theme, links and account deletion; navigate opens a route. */
    @SuppressWarnings("unchecked")
    public static void profileScreen(UiState state, LessonViewModel vm, kotlin.jvm.functions.Function1 navigate, Composer composer, int changed) {
        ProfileRouteScreensKt.ProfileRouteScreen(state, vm, navigate, composer, 0);
    }

    /** A one-line message in a list, such as a language that was not found. */
    public static void messageItem(String text, Composer composer, int changed) {
        app.lesson.ui.KitTextsKt.StatusMessage(text, composer, changed);
    }
}
