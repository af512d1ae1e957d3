package com.alrerio.app.data;

import java.io.Serializable;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Suspended state of {@link LearningRepositoryImpl#signOut}. */
public final class ErrorContinuation extends ContinuationImpl {
    /**
     * Locals of signOut kept here across a suspension and read back when it resumes.
     */
    public Serializable value;
    public Throwable error;
    public Object result;
    public int label;
    public final LearningRepositoryImpl repository;

    public ErrorContinuation(LearningRepositoryImpl repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // High bit marks a resumed call.
        label |= 0x80000000;
        // Re-enters signOut with this object, which holds all saved state.
        return repository.signOut(this);
    }
}
