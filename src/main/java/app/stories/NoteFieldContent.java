package app.stories;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restarts HomeComponents.DrawInfoCard with the arguments it captured and the composer it is
 * invoked with. The captured changed and flags values replace the incoming flags.
 */
public final class NoteFieldContent implements Function2 {
    public final String title;
    public final String body;
    public final String hint;
    public final int lines;
    public final String label;
    public final Function0 onChange;
    public final int changed;
    public final int flags;

    public NoteFieldContent(String title, String body, String hint, int lines, String label, Function0 onChange, int changed, int flags) {
        this.title = title;
        this.body = body;
        this.hint = hint;
        this.lines = lines;
        this.label = label;
        this.onChange = onChange;
        this.changed = changed;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        // The flags argument is only checked for null: getClass throws NullPointerException when
        // it is null, and its value is not used.
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).getClass();
        int changedFlags = this.changed;
        int defaults = this.flags;
        // The low bit is forced on before L.b_2.z: a changed value of 4 is passed as 5, and 5
        // stays 5.
        HomeComponents.DrawInfoCard(this.title, this.body, this.hint, this.lines, this.label, this.onChange, composer, L.b_2.z(changedFlags | 1), defaults);
        return Unit.INSTANCE;
    }
}
