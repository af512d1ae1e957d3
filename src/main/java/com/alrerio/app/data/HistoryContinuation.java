package com.alrerio.app.data;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Suspended state of {@link Repository#history}. */
public final class HistoryContinuation extends ContinuationImpl {
    /**
     * Repository kept across the suspension point inside history.
     */
    public Repository savedRepository;
    public Object result;
    public int label;
    public final Repository repository;

    public HistoryContinuation(Repository repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // High bit marks a resumed call.
        label |= 0x80000000;
        // Resumes by calling history again with this object and its saved state.
        return repository.history(this);
    }
}
