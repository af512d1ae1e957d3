/*
 * Runs one of three actions chosen by mode, using four Object fields whose types change with the
 * mode. Mode 0 stores a note in one MutableState and its category in another, then shows a third
 * through StoryScreens.setVisible. Mode 1 passes a view model, a set, a callback and a story to
 * StoryScreens.openStory. Any other mode builds an ultimate unit route and passes it to the
 * callback. Every path returns Unit.
 */
package app.stories;

import com.alrerio.app.domain.JourneyUnit;
import com.alrerio.app.domain.AlrerioNote;
import com.alrerio.app.domain.AlrerioStory;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.Set;

public final class UltimateRouteAction implements Function0 {
    public final int mode;
    /**
     * Field names fit only the default mode: in mode 0 callback holds the note and in mode 1 the
     * story, so the casts in invoke, not the names, set each field's type for each mode.
     */
    public final Object callback;
    public final Object category;
    public final Object unitTag;
    public final Object payload;

    public UltimateRouteAction(Object callback, Object category, Object unitTag, Object payload, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.category = category;
        this.unitTag = unitTag;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object callback = this.callback;
        Object category = this.category;
        Object unitTag = this.unitTag;
        Object payload = this.payload;
        switch (mode) {
            case 0:
                {
                    MutableState noteState = (MutableState) category;
                    AlrerioNote note = (AlrerioNote) callback;
                    // The note is stored first, then its category, and only after both is the
                    // third state made visible.
                    noteState.setValue(note);
                    String categoryName = note.getCategory();
                    ((MutableState) unitTag).setValue(categoryName);
                    StoryScreens.setVisible((MutableState) payload, true);
                    return unit;
                }
            case 1:
                StoryScreens.openStory((LessonViewModel) category, (Set) unitTag, (Function1) payload, (AlrerioStory) callback);
                return unit;
            default:
                {
                    String id = ((JourneyUnit) payload).getUnit().getId();
                    // Example: category "a1", unitTag "b2" and unit id "u7" give
                    // "ultimate/a1/b2/unit/u7"; a null value would appear in the route as the text
                    // null.
                    String s = "ultimate/" + (String) category + "/" + (String) unitTag + "/unit/" + id;
                    ((Function1) callback).invoke(s);
                    return unit;
                }
        }
    }
}
