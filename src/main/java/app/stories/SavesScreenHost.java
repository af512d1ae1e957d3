package app.stories;

import androidx.compose.runtime.Composer;

/** The word bank and phrasebook screens for the route hosts, which call them in compiled form. */
public final class SavesScreenHost {
    private SavesScreenHost() {
    }

    public static void wordbook(UiState state, LessonViewModel vm, Composer composer) {
        SavesScreensKt.WordBankScreen(state, vm, composer, 0);
    }

    public static void phrasebook(LessonViewModel vm, Composer composer) {
        SavesScreensKt.PhrasebookScreen(vm, composer, 0);
    }
}
