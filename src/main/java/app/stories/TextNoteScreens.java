package app.stories;

import androidx.compose.runtime.Composer;
import java.util.LinkedHashMap;
import kotlin.jvm.functions.Function1;

/** Widgets of NoteEditorScreens.kt that the content lambdas call in compiled form under this holder's name. */
public final class TextNoteScreens {
    private TextNoteScreens() {
    }

    /**
     * The root's learner-details gate: StudyRoadForm of AccountScreens.kt when the details are
     * required (saving makes the status ready and the root shows the scaffold, leaving signs out);
     * while the check runs or after it failed, the account check (ComposeScreenLambda kind 2).
     */
    public static void verificationScreen(UiState state, LessonViewModel viewModel, Composer composer, int changed) {
        if ("required".equals(state.getLearnerStatus())) {
            composer.startReplaceGroup(-1317021186);
            AccountScreensKt.StudyRoadForm(state, viewModel, false, () -> {
                viewModel.signOut();
                return kotlin.Unit.INSTANCE;
            }, () -> kotlin.Unit.INSTANCE, composer, changed);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1317018402);
            new ComposeScreenLambda(2, state, viewModel).g(L.o_2.of(composer), changed);
            composer.endReplaceGroup();
        }
    }

    /** SelectField(label, options, selected, onSelect, enabled) of NoteEditorScreens.kt. */
    public static void paramsForm(String label, LinkedHashMap options, String selected, Function1 onSelect, boolean enabled, Composer composer, int changed) {
        NoteEditorScreens.SelectField(label, options, selected, onSelect, enabled, composer, changed);
    }
}
