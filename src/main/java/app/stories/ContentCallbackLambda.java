/*
 * Replays one of eight composable calls, chosen by selector, using two untyped captured values.
 * Each case casts first and second to the types its target expects, so a selector must be paired
 * with arguments of matching types or g throws ClassCastException. Every case returns the same
 * unit value after the call.
 */
package app.stories;

import com.alrerio.app.domain.ClassroomVideo;
import com.alrerio.app.domain.Content;
import com.alrerio.app.domain.Overview;

import java.util.List;

import app.lesson.ui.LessonUiKt;
import content.ContentItems;
import app.ui.lesson.LessonUi;

public final class ContentCallbackLambda implements p4.e_2 {
    public final Object first;
    public final Object second;
    public final int selector;

    public ContentCallbackLambda(int flags, int selector, Object first, Object second) {
        this.selector = selector;
        this.first = first;
        this.second = second;
    }

    /**
     * Variant for a String second value; it stores the same fields as the other constructor.
     */
    public ContentCallbackLambda(int flags, int selector, Object first, String second) {
        this.selector = selector;
        this.second = second;
        this.first = first;
    }

    @Override
    public final Object g(Object composerArg, Object changedArg) {
        int i = this.selector;
        L.o_2 composer = (L.o_2) composerArg;
        ((Integer) changedArg).intValue();
        // Selectors 0 to 6 have their own cases; anything else, including negatives, reaches the
        // card call.
        switch (i) {
            case 0:
                int changed = L.b_2.z(1);
                ClassroomScreens.videoPlayer((ClassroomVideo) this.first, (String) this.second, composer, changed);
                return b4.p_2.a;
            case 1:
                int changed2 = L.b_2.z(1);
                LessonUiKt.itemList((List) this.first, (p4.c_2) this.second, composer, changed2);
                return b4.p_2.a;
            case 2:
                int changed3 = L.b_2.z(1);
                ContentItems.overviewCard((Content) this.first, (Overview) this.second, composer, changed3);
                return b4.p_2.a;
            case 3:
                int changed4 = L.b_2.z(1);
                ContentItems.contentList((UiState) this.first, (p4.c_2) this.second, composer, changed4);
                return b4.p_2.a;
            case 4:
                int changed5 = L.b_2.z(1);
                ExerciseKt.exerciseCard((Content) this.first, (p4.a_2) this.second, composer, changed5);
                return b4.p_2.a;
            case 5:
                int changed6 = L.b_2.z(1);
                AlrerioScreens.storiesScreen((LessonViewModel) this.first, (p4.c_2) this.second, composer, changed6);
                return b4.p_2.a;
            case 6:
                // The argument order is swapped here: second, the String, goes first and first,
                // the ImageVector, goes second. This case also passes 7 to L.b_2.z instead of 1.
                int changed7 = L.b_2.z(7);
                LessonUi.iconLabel((String) this.second, (androidx.compose.ui.graphics.vector.ImageVector) this.first, composer, changed7);
                return b4.p_2.a;
            default:
                // Default case: first is the T.d_2 content and second the String. They are again
                // passed in reverse order to CardKt.card, with 49 passed to L.b_2.z.
                int changed8 = L.b_2.z(49);
                T.d_2 content = (T.d_2) this.first;
                CardKt.card((String) this.second, content, composer, changed8);
                return b4.p_2.a;
        }
    }
}
