package com.alrerio.app.data;

import java.io.Serializable;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Suspended state of {@link Repository#checkErrors}. */
public final class ErrorContinuation extends ContinuationImpl {
    /**
     * Locals of checkErrors kept here across a suspension and read back when it resumes.
     */
    public Serializable value;
    public Throwable error;
    public Object result;
    public int label;
    public final Repository repository;

    public ErrorContinuation(Repository repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // High bit marks a resumed call.
        label |= 0x80000000;
        // Re-enters checkErrors with this object, which holds all saved state.
        return repository.checkErrors(this);
    }
}
