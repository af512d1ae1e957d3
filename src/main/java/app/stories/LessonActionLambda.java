/*
 * Replays one of three composable calls from captured values, where the roles of count and flags
 * change with selector. Cases 0 and 1 OR count with 1 and pass flags as a separate last argument.
 * The default case passes count as data to contentItem and ORs flags with 1 instead.
 */
package app.stories;

import com.alrerio.app.domain.Content;

import app.lesson.ui.LessonUiKt;
import content.ContentItems;

public final class LessonActionLambda implements p4.e_2 {
    public final Object first;
    public final int count;
    public final Object second;
    public final int flags;
    public final int selector;

    /**
     * Fixes selector 2, so g takes the contentItem branch with first as the Content and second as
     * the action.
     */
    public LessonActionLambda(Content content, int i, p4.a_2 action, int i2) {
        this.selector = 2;
        this.first = content;
        this.count = i;
        this.second = action;
        this.flags = i2;
    }

    /**
     * The caller chooses selector: 0 expects second to be a String and 1 expects an ImageVector.
     */
    public LessonActionLambda(String str, Object second, int i, int i2, int selector) {
        this.selector = selector;
        this.first = str;
        this.second = second;
        this.count = i;
        this.flags = i2;
    }

    @Override
    public final Object g(Object composerArg, Object changedArg) {
        int i = this.selector;
        L.o_2 composer = (L.o_2) composerArg;
        ((Integer) changedArg).intValue();
        switch (i) {
            case 0:
                int changed = L.b_2.z(this.count | 1);
                String text = (String) this.second;
                int i2 = this.flags;
                ProfileScreens.infoRow((String) this.first, text, composer, changed, i2);
                return b4.p_2.a;
            case 1:
                int changed2 = L.b_2.z(this.count | 1);
                androidx.compose.ui.graphics.vector.ImageVector icon = (androidx.compose.ui.graphics.vector.ImageVector) this.second;
                int i3 = this.flags;
                LessonUiKt.InfoChip((String) this.first, icon, composer, changed2, i3);
                return b4.p_2.a;
            default:
                ContentItems.contentItem((Content) this.first, this.count, (p4.a_2) this.second, composer, L.b_2.z(this.flags | 1));
                return b4.p_2.a;
        }
    }
}
