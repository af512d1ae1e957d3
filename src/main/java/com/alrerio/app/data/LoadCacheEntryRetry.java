/*
 * Wraps a cache lookup as a two-argument coroutine block: invoke passes through create, which
 * copies repository and key onto a new instance tied to the given continuation, then runs that
 * instance with Unit.
 */
package com.alrerio.app.data;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Suspend block that reads the cache entry for a key from the DAO. */
public final class LoadCacheEntryRetry extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Repository repository;
    public final String key;

    public LoadCacheEntryRetry(Repository repository, String key, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
        this.key = key;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        return ((LoadCacheEntryRetry) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LoadCacheEntryRetry(repository, key, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Q2.g_2.B(result);
        // With no suspension inside, the first invokeSuspend call ends the block and returns
        // whatever loadCache gives for key.
        return repository.dao.loadCache(key);
    }
}
