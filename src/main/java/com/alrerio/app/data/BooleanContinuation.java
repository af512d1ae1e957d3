package com.alrerio.app.data;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Suspended state of {@link LearningRepositoryImpl#verifyChallenge}. */
public final class BooleanContinuation extends ContinuationImpl {
    /**
     * Local of verifyChallenge kept across the suspension.
     */
    public Object value;
    public Object result;
    public int label;
    public final LearningRepositoryImpl repository;

    public BooleanContinuation(LearningRepositoryImpl repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // High bit marks a resumed call.
        label |= 0x80000000;
        // On resume the arguments are null and false; saved state comes from this object.
        return repository.verifyChallenge(null, null, null, false, this);
    }
}
