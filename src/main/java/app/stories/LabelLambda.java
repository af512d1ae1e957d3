/*
 * Defers one of three composable calls until g runs: kind 0 renders LessonPanels.LessonPanel,
 * kinds 1 to 3 render ClassroomScreens.ClassroomContent, and any other kind renders
 * LessonUi.AudioPlayer. The generic fields action and onParticipate hold different types depending
 * on the constructor, and g casts them back by kind. The kind must therefore match the constructor
 * that filled them.
 */
package app.stories;

import app.ui.lesson.LessonUi;
import app.ui.panels.LessonPanels;

public final class LabelLambda implements p4.e_2 {
    public final int kind;
    public final Object action;
    public final int defaultFlags;
    public final Object onParticipate;
    public final String s;

    /**
     * Used for kinds 0 to 3: onParticipate holds the UiState, action holds the LessonViewModel,
     * and i3 chooses the kind.
     */
    public LabelLambda(UiState uiState, LessonViewModel lessonViewModel, String str, int i, int i2, int i3) {
        this.kind = i3;
        this.onParticipate = uiState;
        this.action = lessonViewModel;
        this.s = str;
        this.defaultFlags = i2;
    }

    /**
     * Always sets kind 4, storing the second string in onParticipate and the callback in action
     * for the audio player branch.
     */
    public LabelLambda(String str, String str2, p4.a_2 callback, int i, int i2) {
        this.kind = 4;
        this.s = str;
        this.onParticipate = str2;
        this.action = callback;
        this.defaultFlags = i2;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                L.o_2 composer = (L.o_2) obj;
                ((Integer) obj2).intValue();
                int changed = L.b_2.z(1);
                LessonPanels.LessonPanel((UiState) this.onParticipate, (LessonViewModel) this.action, this.s, composer, changed, this.defaultFlags);
                return b4.p_2.a;
            case 1:
                L.o_2 composer2 = (L.o_2) obj;
                ((Integer) obj2).intValue();
                int changed2 = L.b_2.z(1);
                ClassroomScreens.ClassroomContent((UiState) this.onParticipate, (LessonViewModel) this.action, this.s, composer2, changed2, this.defaultFlags);
                return b4.p_2.a;
            case 2:
                L.o_2 composer3 = (L.o_2) obj;
                ((Integer) obj2).intValue();
                int changed3 = L.b_2.z(1);
                ClassroomScreens.ClassroomContent((UiState) this.onParticipate, (LessonViewModel) this.action, this.s, composer3, changed3, this.defaultFlags);
                return b4.p_2.a;
            case 3:
                L.o_2 composer4 = (L.o_2) obj;
                ((Integer) obj2).intValue();
                int changed4 = L.b_2.z(1);
                ClassroomScreens.ClassroomContent((UiState) this.onParticipate, (LessonViewModel) this.action, this.s, composer4, changed4, this.defaultFlags);
                return b4.p_2.a;
            default:
                L.o_2 composer5 = (L.o_2) obj;
                ((Integer) obj2).intValue();
                int changed5 = L.b_2.z(1);
                // The callback stored in action must also be a Function0, or this cast throws
                // ClassCastException.
                LessonUi.AudioPlayer(this.s, (String) this.onParticipate, (kotlin.jvm.functions.Function0) this.action, composer5, changed5, this.defaultFlags);
                return b4.p_2.a;
        }
    }
}
