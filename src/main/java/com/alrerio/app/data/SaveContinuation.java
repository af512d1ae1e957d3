/*
 * Carries the suspended state of verifyPurchase: invokeSuspend keeps the resumed value in result,
 * flags label, and calls verifyPurchase again with five null arguments and this object as the
 * continuation.
 */
package com.alrerio.app.data;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Suspended state of {@link LearningRepositoryImpl#verifyPurchase}. */
public final class SaveContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final LearningRepositoryImpl repository;

    public SaveContinuation(LearningRepositoryImpl repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // High bit marks a resumed call.
        label |= 0x80000000;
        return repository.verifyPurchase(null, null, null, null, null, this);
    }
}
