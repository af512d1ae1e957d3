package com.alrerio.app.data;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Suspended state of {@link Repository#loadPair}. */
public final class PairContinuation extends ContinuationImpl {
    /**
     * Repository kept across the suspension point inside loadPair.
     */
    public Repository savedRepository;
    public Object result;
    public int label;
    public final Repository repository;

    public PairContinuation(Repository repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // High bit marks a resumed call.
        label |= 0x80000000;
        // Both arguments are null on resume; only this object carries state back in.
        return repository.loadPair(null, null, this);
    }
}
