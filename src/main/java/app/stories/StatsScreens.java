package app.stories;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;

/** The learning-tools hub as ScreenContentRouter (kind 13) calls it in compiled form. */
public final class StatsScreens {
    private StatsScreens() {
    }

    public static void statsScreen(UiState state, LessonViewModel vm, Function1 navigate, Composer composer, int changed) {
        ToolsScreensKt.ToolsHub(state, vm, navigate, composer, changed);
    }
}
