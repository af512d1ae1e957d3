/*
 * Restarts HomeComponents.ShowResourceIcon with the captured resource id and modifier. The
 * captured flags are passed with the low bit set, through L.b_2.z.
 */
package app.stories;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WordItemContent2 implements Function2 {
    public final int resourceId;
    public final int flags;
    public final Modifier modifier;

    public WordItemContent2(int resourceId, int flags, Modifier modifier) {
        this.resourceId = resourceId;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        Integer num = (Integer) flagsArg;
        // getClass throws NullPointerException on a null flags argument; its value is otherwise
        // unused.
        num.getClass();
        // Example: flags 0 becomes 1, and flags 6 becomes 7.
        HomeComponents.ShowResourceIcon(this.resourceId, L.b_2.z(1 | this.flags), composer, this.modifier);
        return Unit.INSTANCE;
    }
}
