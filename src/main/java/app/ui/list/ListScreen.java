package app.ui.list;

import androidx.compose.runtime.Composer;
import app.stories.LessonViewModel;
import app.stories.ToolsScreensKt;
import app.stories.UiState;
import kotlin.jvm.functions.Function1;

/** Screens ScreenContentRouter calls in compiled form. */
public final class ListScreen {
    private ListScreen() {
    }

    // --- chat, classroom, tools (issues 13, 14) ---

    /** The learning-journey overview (kind 12). */
    public static void overviewScreen(UiState state, LessonViewModel vm, Function1 openAcademy, Function1 navigate, Composer composer, int changed) {
        ToolsScreensKt.JourneyOverview(state, vm, openAcademy, navigate, composer, changed);
    }
}
