/*
 * Coroutine body that fetches remote data for a key and a name through the repository held by the
 * LessonViewModel. It returns the fetch result as the coroutine's value. Its invoke returns
 * whatever invokeSuspend produces, so the caller receives the fetched object instead of Unit.
 */
package app.stories;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SuspendedCallCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
	public final LessonViewModel repository;

	public final String key;

	public final String name;

	@Override
	public final Object invoke(Object owner, Object callback) {
		SuspendedCallCoroutine job = (SuspendedCallCoroutine) create((CoroutineScope) owner, (Continuation) callback);
		Unit unit = Unit.INSTANCE;
		return job.invokeSuspend(unit);
	}

	@Override
	public final Continuation create(Object owner, Continuation callback) {
		// The continuation is passed before key and name, matching the constructor's parameter
		// order.
		return new SuspendedCallCoroutine(repository, callback, key, name);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		// A failed resume result is rethrown first, so fetch only runs on a normal start.
		ResultKt.throwOnFailure(result);
		return repository.repository.remote.fetch(key, name);
	}

	public SuspendedCallCoroutine(LessonViewModel repository, Continuation callback, String key, String name) {
		super(2, callback);
		this.repository = repository;
		this.key = key;
		this.name = name;
	}

}
