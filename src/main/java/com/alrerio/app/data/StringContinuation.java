package com.alrerio.app.data;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Suspended state of {@link LearningRepositoryImpl#saveLearnerDetails}. */
public final class StringContinuation extends ContinuationImpl {
    /**
     * Text and repository kept so saveLearnerDetails can continue after it suspends.
     */
    public String text;
    public LearningRepositoryImpl savedRepository;
    public Object result;
    public int label;
    public final LearningRepositoryImpl repository;

    public StringContinuation(LearningRepositoryImpl repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // High bit marks a resumed call.
        label |= 0x80000000;
        // Both arguments are null on resume; only this object carries state back in.
        return repository.saveLearnerDetails(null, null, this);
    }
}
