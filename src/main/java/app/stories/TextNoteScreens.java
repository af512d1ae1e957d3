package app.stories;

import androidx.compose.runtime.Composer;
import java.util.LinkedHashMap;
import kotlin.jvm.functions.Function1;

/** Widgets of NoteEditorScreens.kt that the content lambdas call in compiled form under this holder's name. */
public final class TextNoteScreens {
    private TextNoteScreens() {
    }

    /** SelectField(label, options, selected, onSelect, enabled) of NoteEditorScreens.kt. */
    public static void paramsForm(String label, LinkedHashMap options, String selected, Function1 onSelect, boolean enabled, Composer composer, int changed) {
        NoteEditorScreens.SelectField(label, options, selected, onSelect, enabled, composer, changed);
    }
}
