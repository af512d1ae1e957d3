package app.stories;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;

/** The word bank and bookmark screens for the route hosts, which call them in compiled form. */
public final class SavesScreenHost {
    private SavesScreenHost() {
    }

    public static void wordbook(UiState state, LessonViewModel vm, Composer composer) {
        SavesScreensKt.WordBankScreen(state, vm, composer, 0);
    }

    public static void bookmarks(UiState state, Object open, Object remove, String title, Composer composer) {
        SavesScreensKt.BookmarksScreen(state, title, (Function1) open, (Function1) remove, composer, 0);
    }
}
