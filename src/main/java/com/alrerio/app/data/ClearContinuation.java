/*
 * Carries the suspended state of lesson: invokeSuspend records the value the coroutine resumed
 * with, flags label, and calls lesson again with null for its argument and this object as the
 * continuation.
 */
package com.alrerio.app.data;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Suspended state of {@link LearningRepositoryImpl#lesson}. */
public final class ClearContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final LearningRepositoryImpl repository;

    public ClearContinuation(LearningRepositoryImpl repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // High bit marks a resumed call.
        label |= 0x80000000;
        return repository.lesson(null, this);
    }
}
