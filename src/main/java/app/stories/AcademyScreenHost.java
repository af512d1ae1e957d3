/*
 * Forwards each router call to the matching screen in AcademyScreens.kt, one static method per
 * screen. Callbacks arrive as Object and are cast to raw Function1 here, and the router's Composer
 * is passed through with a changed mask of 0, so each screen compares its arguments itself.
 */
package app.stories;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Calls the screens of AcademyScreens.kt with the composer the router hands over: the holders it
 * names (ArrowIcons, BookmarkIcons, ExerciseKt) are plain code and cannot call a composable.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class AcademyScreenHost {
    private AcademyScreenHost() {
    }

    public static void home(UiState state, LessonViewModel viewModel, Object open, Object navigate, Composer composer) {
        // A value that is not a Function1 fails here with ClassCastException rather than inside
        // the screen.
        AcademyScreensKt.HomeScreen(state, viewModel, (Function1) open, (Function1) navigate, composer, 0);
    }

    public static void collection(UiState state, Object open, Function0 loadMore, String title, Function0 back, Composer composer) {
        // Only open needs a cast, since loadMore and back already arrive as Function0; a null
        // title makes CollectionScreen use the detail's title.
        AcademyScreensKt.CollectionScreen(state, (Function1) open, loadMore, title, back, composer, 0);
    }

    public static void unit(UiState state, Object open, Composer composer) {
        AcademyScreensKt.UnitScreen(state, (Function1) open, composer, 0);
    }

    public static void lesson(UiState state, LessonViewModel viewModel, Object navigate, Composer composer) {
        AcademyScreensKt.LessonStudyScreen(state, viewModel, (Function1) navigate, composer, 0);
    }

    public static void languageHome(UiState state, String code, Object open, Object navigate, Composer composer) {
        AcademyScreensKt.LanguageHomeScreen(state, code, (Function1) open, (Function1) navigate, composer, 0);
    }

    public static void practiceHub(UiState state, String code, String focus, Object open, Composer composer) {
        AcademyScreensKt.PracticeHubScreen(state, code, focus, (Function1) open, composer, 0);
    }

    public static void placement(UiState state, String code, LessonViewModel viewModel, Object navigate, Composer composer) {
        // PlacementScreen keys its saved answers and question index by code, so a different code
        // starts the test afresh.
        AcademyScreensKt.PlacementScreen(state, code, viewModel, (Function1) navigate, composer, 0);
    }
}
