package com.alrerio.app.data;

import java.io.Serializable;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Suspended state of {@link LearningRepositoryImpl#recordGuestScore}. */
public final class ZipContinuation extends ContinuationImpl {
    /**
     * Locals of recordGuestScore kept across the suspension and read back when it resumes.
     */
    public Serializable value;
    public int count;
    public Object result;
    public int label;
    public final LearningRepositoryImpl repository;

    public ZipContinuation(LearningRepositoryImpl repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // High bit marks a resumed call.
        label |= 0x80000000;
        // On resume recordGuestScore gets null and 0; its saved state is in this object.
        return repository.recordGuestScore(null, 0, this);
    }
}
