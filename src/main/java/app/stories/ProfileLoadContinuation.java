/*
 * Holds the state of a suspended LessonViewModel.syncLearner call: the profile, the force flag,
 * the last result and the label. It resumes by calling syncLearner again with itself.
 */
package app.stories;

import com.alrerio.app.domain.Profile;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProfileLoadContinuation extends ContinuationImpl {
    public final LessonViewModel viewModel;
    public Profile profile;
    public boolean force;
    public Object result;
    public int label;

    public ProfileLoadContinuation(LessonViewModel chatRepository, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = chatRepository;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the label as a resumption for syncLearner.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.syncLearner(null, false, this);
    }
}
