package com.alrerio.app.data;

import com.alrerio.app.domain.QuizResult;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Suspended state of {@link LearningRepositoryImpl#submitQuiz}. */
public final class QuizResultContinuation extends ContinuationImpl {
    /**
     * Locals of submitQuiz, including the result being saved, kept across suspension.
     */
    public Object value;
    public QuizResult quizResult;
    public int count;
    public Object result;
    public int label;
    public final LearningRepositoryImpl repository;

    public QuizResultContinuation(LearningRepositoryImpl repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // High bit marks a resumed call.
        label |= 0x80000000;
        // All three arguments are null on resume; only this object carries state back in.
        return repository.submitQuiz(null, null, null, this);
    }
}
