/*
 * Reads one outbox entry from the repository's local store inside a coroutine: invoke creates a
 * new instance for the supplied continuation, carries the repository and key over, and starts it
 * with Unit.
 */
package com.alrerio.app.data;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Suspend block that reads the outbox entry for a key from the DAO. */
public final class LoadOutboxEntry extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LearningRepositoryImpl repository;
    public final String key;

    public LoadOutboxEntry(LearningRepositoryImpl repository, String key, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
        this.key = key;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        return ((LoadOutboxEntry) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LoadOutboxEntry(repository, key, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Q2.g_2.B(result);
        // Unlike the cache blocks, this goes through getLocalStore() rather than a dao field;
        // there is no suspension, so the loadOutbox value for key returns at once.
        return repository.getLocalStore().loadOutbox(key);
    }
}
