package com.alrerio.app.data;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Suspended state of {@link LearningRepositoryImpl#loadChatHistory}. */
public final class HistoryContinuation extends ContinuationImpl {
    /**
     * LearningRepositoryImpl kept across the suspension point inside loadChatHistory.
     */
    public LearningRepositoryImpl savedRepository;
    public Object result;
    public int label;
    public final LearningRepositoryImpl repository;

    public HistoryContinuation(LearningRepositoryImpl repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // High bit marks a resumed call.
        label |= 0x80000000;
        // Resumes by calling loadChatHistory again with this object and its saved state.
        return repository.loadChatHistory(null, this);
    }
}
