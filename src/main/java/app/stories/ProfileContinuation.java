/*
 * Holds the state for resuming LessonViewModel.applyProfile. p stores the incoming result, marks
 * label and calls applyProfile again with null, false and this continuation.
 */
package app.stories;

import com.alrerio.app.domain.Profile;

// Continuation state for LessonViewModel.applyProfile.
public final class ProfileContinuation extends h4.c_2 {
    public Profile profile;
    public boolean saving;
    public Object result;
    public int label;
    public final LessonViewModel repo;

    public ProfileContinuation(LessonViewModel lessonViewModel, h4.c_2 continuation) {
        super(continuation);
        this.repo = lessonViewModel;
    }

    @Override
    public final Object p(Object obj) {
        this.result = obj;
        // Sets only the sign bit and keeps the lower bits, e.g. label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return LessonViewModel.applyProfile(this.repo, null, false, this);
    }
}
