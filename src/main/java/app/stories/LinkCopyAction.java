/*
 * Wraps a fixed text in an H0.g_2, passes it to the target's a method, and then writes a Persian
 * confirmation into the shared status state. Index 0 writes "link copied"; every other index runs
 * the same step and writes "code copied".
 */
package app.stories;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LinkCopyAction implements Function0 {
    public final int index;
    /**
     * Declared as x0.k0_2 but cast to x0.j_2 in invoke, so a target of another type fails with
     * ClassCastException before status changes.
     */
    public final x0.k0_2 target;
    public final String text;
    public final MutableState status;

    public LinkCopyAction(x0.k0_2 target, String text, MutableState status, int index) {
        this.index = index;
        this.target = target;
        this.text = text;
        this.status = status;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                {
                    H0.g_2 request = new H0.g_2(text);
                    ((x0.j_2) target).a(request);
                    status.setValue("لینک کپی شد.");
                    return Unit.INSTANCE;
                }
            default:
                {
                    H0.g_2 request = new H0.g_2(text);
                    ((x0.j_2) target).a(request);
                    status.setValue("کد کپی شد.");
                    return Unit.INSTANCE;
                }
        }
    }
}
