package app.stories;

import androidx.compose.runtime.Composer;
import java.util.LinkedHashMap;
import kotlin.jvm.functions.Function1;

/** Widgets of NoteEditorScreens.kt that the content lambdas call in compiled form under this holder's name. */
public final class TextNoteScreens {
    private TextNoteScreens() {
    }

    /**
     * The root's learner-details gate: StudyRoadForm of AccountScreens.kt on first entry; saving
     * makes the status ready (the root then shows the scaffold), leaving signs out.
     */
    public static void verificationScreen(UiState state, LessonViewModel viewModel, Composer composer, int changed) {
        AccountScreensKt.StudyRoadForm(state, viewModel, false, () -> {
            viewModel.signOut();
            return kotlin.Unit.INSTANCE;
        }, () -> kotlin.Unit.INSTANCE, composer, changed);
    }

    /** SelectField(label, options, selected, onSelect, enabled) of NoteEditorScreens.kt. */
    public static void paramsForm(String label, LinkedHashMap options, String selected, Function1 onSelect, boolean enabled, Composer composer, int changed) {
        NoteEditorScreens.SelectField(label, options, selected, onSelect, enabled, composer, changed);
    }
}
