/*
 * Coroutine body that asks the captured LessonViewModel to start the lesson with the id "home" and
 * a null second argument. Its invoke builds a fresh instance through create and then calls
 * invokeSuspend directly with Unit. The body has no suspension point, so it finishes in one pass.
 */
package app.stories;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class HomeNavigationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
	public final LessonViewModel navigator;

	@Override
	public final Object invoke(Object owner, Object callback) {
		// create copies the navigator into a new instance bound to the given continuation, so each
		// invocation starts from fresh coroutine state.
		HomeNavigationCoroutine job = (HomeNavigationCoroutine) create((CoroutineScope) owner, (Continuation) callback);
		Unit unit = Unit.INSTANCE;
		job.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Continuation create(Object owner, Continuation callback) {
		return new HomeNavigationCoroutine(navigator, callback);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		// A failed resume result is rethrown here, before any navigation is attempted.
		ResultKt.throwOnFailure(result);
		navigator.startLesson("home", null);
		return Unit.INSTANCE;
	}

	public HomeNavigationCoroutine(LessonViewModel navigator, Continuation callback) {
		// Arity 2 matches the scope and continuation that invoke receives.
		super(2, callback);
		this.navigator = navigator;
	}

}
