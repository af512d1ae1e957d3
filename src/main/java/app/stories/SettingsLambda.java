/*
 * Replays a call to LessonUiKt.Paragraphs with the captured text, layout direction, two booleans
 * and two ints. Both branches of the switch make the identical call, so every selector value
 * produces the same output. flags is OR-ed with 1 before L.b_2.z (for example, flags 4 becomes 5),
 * while defaults is passed unchanged.
 */
package app.stories;

import androidx.compose.ui.unit.LayoutDirection;
import app.lesson.ui.LessonUiKt;

public final class SettingsLambda implements p4.e_2 {
    public final String text;
    public final LayoutDirection direction;
    public final boolean first;
    public final boolean second;
    public final int flags;
    public final int defaults;
    public final int selector;

    /**
     * z is stored as first and z2 as second, and Paragraphs receives them as its third and fourth
     * arguments in that order.
     */
    public SettingsLambda(String str, LayoutDirection direction, boolean z, boolean z2, int i, int i2, int i3) {
        this.selector = i3;
        this.text = str;
        this.direction = direction;
        this.first = z;
        this.second = z2;
        this.flags = i;
        this.defaults = i2;
    }

    @Override
    public final Object g(Object composerArg, Object changedArg) {
        int i = this.selector;
        L.o_2 composer = (L.o_2) composerArg;
        ((Integer) changedArg).intValue();
        switch (i) {
            case 0:
                int changed = L.b_2.z(this.flags | 1);
                boolean z = this.second;
                int i2 = this.defaults;
                LessonUiKt.Paragraphs(this.text, this.direction, this.first, z, composer, changed, i2);
                return b4.p_2.a;
            default:
                int changed2 = L.b_2.z(this.flags | 1);
                boolean z2 = this.second;
                int i3 = this.defaults;
                LessonUiKt.Paragraphs(this.text, this.direction, this.first, z2, composer, changed2, i3);
                return b4.p_2.a;
        }
    }
}
