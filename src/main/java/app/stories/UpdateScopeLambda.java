/*
 * Compose restart lambda that re-invokes one of three composables with arguments saved at
 * construction. Each constructor fixes the mode and stores its values in the shared untyped fields
 * payload, contextArg and callback, whose real types depend on the mode. invoke casts them back
 * and adds the Composer it receives as its first argument; the second argument is not read.
 */
package app.stories;

import com.alrerio.app.domain.Profile;

public final class UpdateScopeLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int mode;
    public final boolean flagValue;
    public final int keyValue;
    public final int changedBits;
    public final Object payload;
    /**
     * Holds a Function0 in modes 0 and 2 and a T.d_2 in mode 1.
     */
    public final kotlin.Function callback;
    public final Object contextArg;

    public UpdateScopeLambda(Profile profile, LessonViewModel lessonViewModel, kotlin.jvm.functions.Function0 actionCallback, boolean flagValue, int keyValue, int changedBits) {
        this.mode = 0;
        this.payload = profile;
        this.contextArg = lessonViewModel;
        this.callback = actionCallback;
        this.flagValue = flagValue;
        this.keyValue = keyValue;
        this.changedBits = changedBits;
    }

    /**
     * Mode 1 stores actionKey in callback, and the assignment compiles only because T.d_2 is a
     * kotlin.Function.
     */
    public UpdateScopeLambda(String payload, String contextArg, boolean flagValue, T.d_2 actionKey, int keyValue, int changedBits) {
        this.mode = 1;
        this.payload = payload;
        this.contextArg = contextArg;
        this.flagValue = flagValue;
        this.callback = actionKey;
        this.keyValue = keyValue;
        this.changedBits = changedBits;
    }

    public UpdateScopeLambda(String payload, String contextArg, int keyValue, boolean flagValue, kotlin.jvm.functions.Function0 actionCallback, int changedBits) {
        this.mode = 2;
        this.payload = payload;
        this.contextArg = contextArg;
        this.keyValue = keyValue;
        this.flagValue = flagValue;
        this.callback = actionCallback;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                // Modes 0 and 1 set the low bit on keyValue and pass changedBits through as a
                // separate argument; for example, keyValue 6 becomes 7.
                app.icons.IconCache.profileCard((Profile) this.payload, (LessonViewModel) this.contextArg, (kotlin.jvm.functions.Function0) this.callback, flagValue,
                        (androidx.compose.runtime.Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(keyValue | 1), changedBits);
                return kotlin.Unit.INSTANCE;
            case 1:
                app.lesson.ui.LessonUiKt.CollapsibleSection((String) this.payload, (String) this.contextArg, flagValue, (T.d_2) this.callback,
                        (androidx.compose.runtime.Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(keyValue | 1), changedBits);
                return kotlin.Unit.INSTANCE;
            default:
                // Mode 2 instead sets the low bit on changedBits and passes keyValue as an
                // ordinary argument, so swapping the two would feed the wrong flags.
                HomeComponents.DrawActionButton((String) this.payload, (String) this.contextArg, keyValue, flagValue, (kotlin.jvm.functions.Function0) this.callback,
                        (androidx.compose.runtime.Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return kotlin.Unit.INSTANCE;
        }
    }
}
