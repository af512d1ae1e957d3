/*
 * Replays a call to LessonUiKt.OptionRow with the captured text, checked flag, count and click
 * action, passing L.b_2.z(1) as the last argument. The second argument of g is cast to Integer, so
 * it must be one.
 */
package app.stories;

import app.lesson.ui.LessonUiKt;

public final class ContentActionLambda2 implements p4.e_2 {
    public final boolean checked;
    public final int count;
    public final p4.a_2 onClick;
    public final String text;

    public ContentActionLambda2(String str, boolean z, int i, p4.a_2 onClick, int flags) {
        this.text = str;
        this.checked = z;
        this.count = i;
        this.onClick = onClick;
    }

    @Override
    public final Object g(Object composerArg, Object changedArg) {
        L.o_2 composer = (L.o_2) composerArg;
        ((Integer) changedArg).intValue();
        int changed = L.b_2.z(1);
        String str = this.text;
        int i = this.count;
        p4.a_2 onClick = this.onClick;
        LessonUiKt.OptionRow(str, this.checked, i, onClick, composer, changed);
        return b4.p_2.a;
    }
}
