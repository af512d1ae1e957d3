/*
 * Holds the arguments for one of two composable calls and replays that call from g: selector 0
 * draws a gradient button, and any other value redraws the account panel. The first and second
 * fields are typed Object because their meaning depends on which constructor ran.
 */
package app.stories;

import app.lesson.ui.LessonUiKt;
import app.icons.IconCache;

public final class ActionDispatchLambda implements p4.e_2 {
    public final Object first;
    public final String text;
    public final Object second;
    public final p4.a_2 action;
    public final boolean enabled;
    public final int flags;
    public final int defaults;
    public final int selector;

    /**
     * Fixes selector 1: first holds the UiState and second the view model, matching the casts in
     * the default branch.
     */
    public ActionDispatchLambda(UiState uiState, LessonViewModel lessonViewModel, boolean z, p4.a_2 action, String str, int i, int i2) {
        this.selector = 1;
        this.first = uiState;
        this.second = lessonViewModel;
        this.action = action;
        this.enabled = z;
        this.text = str;
        this.flags = i;
        this.defaults = i2;
    }

    /**
     * Fixes selector 0: first holds the Modifier and second the ImageVector, matching the casts in
     * case 0.
     */
    public ActionDispatchLambda(String str, p4.a_2 action, androidx.compose.ui.Modifier modifier, boolean z, androidx.compose.ui.graphics.vector.ImageVector icon, int i, int i2) {
        this.selector = 0;
        this.text = str;
        this.action = action;
        this.first = modifier;
        this.enabled = z;
        this.second = icon;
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
                // flags is OR-ed with 1 before L.b_2.z, so flags 0 becomes 1 and 6 becomes 7;
                // defaults goes through unchanged.
                int changed = L.b_2.z(this.flags | 1);
                androidx.compose.ui.graphics.vector.ImageVector icon = (androidx.compose.ui.graphics.vector.ImageVector) this.second;
                int i2 = this.defaults;
                LessonUiKt.GradientButton(this.text, this.action, (androidx.compose.ui.Modifier) this.first, this.enabled, icon, composer, changed, i2);
                return b4.p_2.a;
            default:
                int changed2 = L.b_2.z(this.flags | 1);
                LessonViewModel lessonViewModel = (LessonViewModel) this.second;
                String str = this.text;
                int i3 = this.defaults;
                IconCache.accountPanel((UiState) this.first, lessonViewModel, this.enabled, this.action, str, composer, changed2, i3);
                return b4.p_2.a;
        }
    }
}
