package com.alrerio.app.data;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Suspended state of {@link LearningRepositoryImpl#getSubscriptionStatus}. */
public final class FetchContinuation extends ContinuationImpl {
    /**
     * Value or failure the awaited call resumed with, read on re-entry.
     */
    public Object result;
    public int label;
    public final LearningRepositoryImpl repository;

    public FetchContinuation(LearningRepositoryImpl repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // High bit marks a resumed call.
        label |= 0x80000000;
        // Resumes by calling getSubscriptionStatus again with this object.
        return repository.getSubscriptionStatus(this);
    }
}
