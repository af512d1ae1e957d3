package com.alrerio.app.data;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Suspended state of {@link Repository#sendText}. */
public final class StringContinuation extends ContinuationImpl {
    /**
     * Text and repository kept so sendText can continue after it suspends.
     */
    public String text;
    public Repository savedRepository;
    public Object result;
    public int label;
    public final Repository repository;

    public StringContinuation(Repository repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // High bit marks a resumed call.
        label |= 0x80000000;
        // Both arguments are null on resume; only this object carries state back in.
        return repository.sendText(null, null, this);
    }
}
