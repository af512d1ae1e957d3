package com.alrerio.app.data;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Suspended state of {@link LearningRepositoryImpl#login}. */
public final class PairContinuation extends ContinuationImpl {
    /**
     * LearningRepositoryImpl kept across the suspension point inside login.
     */
    public LearningRepositoryImpl savedRepository;
    public Object result;
    public int label;
    public final LearningRepositoryImpl repository;

    public PairContinuation(LearningRepositoryImpl repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // High bit marks a resumed call.
        label |= 0x80000000;
        // Both arguments are null on resume; only this object carries state back in.
        return repository.login(null, null, this);
    }
}
