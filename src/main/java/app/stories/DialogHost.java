package app.stories;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;

/** "Academy today" as ScreenContentRouter (kind 6) calls it in compiled form. */
public final class DialogHost {
    private DialogHost() {
    }

    public static void dialogScreen(UiState state, LessonViewModel vm, Function1 openStudyRoad, Function1 navigate, Composer composer, int changed) {
        ToolsScreensKt.AcademyToday(state, vm, openStudyRoad, navigate, composer, changed);
    }
}
