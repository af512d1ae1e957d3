/*
 * Replays one of three profile or lesson composables from a single untyped target and an int whose
 * meaning depends on selector. In case 0, value is data passed to profileItem alongside
 * L.b_2.z(1). In the other cases, value is OR-ed with 1 and passed through L.b_2.z.
 */
package app.stories;

import com.alrerio.app.domain.Profile;

import app.ui.lesson.LessonUi;

public final class ProfileActionLambda implements p4.e_2 {
    public final int selector;
    public final Object target;
    public final int value;

    /**
     * Always sets selector 0, so target must be the Profile that case 0 casts it to.
     */
    public ProfileActionLambda(Profile profile, int value, int flags) {
        this.selector = 0;
        this.target = profile;
        this.value = value;
    }

    public ProfileActionLambda(Object target, int value, int selector) {
        this.selector = selector;
        this.target = target;
        this.value = value;
    }

    @Override
    public final Object g(Object composerArg, Object changedArg) {
        int i = this.selector;
        L.o_2 composer = (L.o_2) composerArg;
        ((Integer) changedArg).intValue();
        switch (i) {
            case 0:
                Profile profile = (Profile) this.target;
                ProfileScreens.profileItem(profile, this.value, composer, L.b_2.z(1));
                return b4.p_2.a;
            case 1:
                String str = (String) this.target;
                ProfileScreens.labelText(str, composer, L.b_2.z(this.value | 1));
                return b4.p_2.a;
            // Any selector other than 0 or 1 expects target to be the view model.
            default:
                LessonViewModel lessonViewModel = (LessonViewModel) this.target;
                LessonUi.lessonScreen(lessonViewModel, composer, L.b_2.z(this.value | 1));
                return b4.p_2.a;
        }
    }
}
