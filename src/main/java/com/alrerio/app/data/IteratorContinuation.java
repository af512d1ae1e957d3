/*
 * Carries the suspended state of synchronize: the iterator in progress and the PendingEntry being
 * handled stay in fields across a suspension, and invokeSuspend stores the resumed value, flags
 * label and calls synchronize again with this object.
 */
package com.alrerio.app.data;

import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Suspended state of {@link LearningRepositoryImpl#synchronize}. */
public final class IteratorContinuation extends ContinuationImpl {
    public Iterator iterator;
    public PendingEntry entry;
    public Object result;
    public int label;
    public final LearningRepositoryImpl repository;

    public IteratorContinuation(LearningRepositoryImpl repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // High bit marks a resumed call.
        label |= 0x80000000;
        return repository.synchronize(this);
    }
}
