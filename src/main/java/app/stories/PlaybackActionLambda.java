/*
 * Replays one of two button composables around a single stored action: selector 0 draws the
 * classroom close button, and any other value draws the icon-cache icon button. The static privacy
 * field is independent of selector and of any instance.
 */
package app.stories;

import app.functions.RouteContent;
import app.functions.RouteContentKt;
import app.icons.IconCache;

public final class PlaybackActionLambda implements p4.e_2 {
    /** The privacy route's content: the policy's nine items (LambdaDispatcher 21) in one list. */
    public static final RouteContent privacy = (scope, entry, composer, changed) -> {
        RouteContentKt.RouteList(new LambdaDispatcher(21), composer, 0);
        return kotlin.Unit.INSTANCE;
    };

    public final p4.a_2 action;
    public final int selector;

    /**
     * i2 is the selector; the action is the only value forwarded to either button.
     */
    public PlaybackActionLambda(p4.a_2 action, int i, int i2) {
        this.selector = i2;
        this.action = action;
    }

    @Override
    public final Object g(Object composerArg, Object changedArg) {
        int i = this.selector;
        L.o_2 composer = (L.o_2) composerArg;
        ((Integer) changedArg).intValue();
        switch (i) {
            case 0:
                int changed = L.b_2.z(1);
                ClassroomScreens.closeButton(this.action, composer, changed);
                return b4.p_2.a;
            default:
                int changed2 = L.b_2.z(1);
                IconCache.iconButton(this.action, composer, changed2);
                return b4.p_2.a;
        }
    }
}
