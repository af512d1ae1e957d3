/*
 * Coroutine body that passes the current values of three MutableIntState counters to a
 * three-argument reporter, but only when the captured remaining value is zero. Its invoke creates
 * a fresh instance through create and runs invokeSuspend right away with Unit. The check and the
 * report therefore happen in a single pass without suspending.
 */
package app.stories;

import androidx.compose.runtime.MutableIntState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

public final class MetricsReportCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
	public final Function3 reporter;

	public final MutableIntState first;

	public final MutableIntState second;

	public final MutableIntState third;

	public final long remaining;

	@Override
	public final Object invoke(Object owner, Object callback) {
		MetricsReportCoroutine job = (MetricsReportCoroutine) create((CoroutineScope) owner, (Continuation) callback);
		Unit unit = Unit.INSTANCE;
		job.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Continuation create(Object owner, Continuation callback) {
		// The copy shares the same state objects, so the reporter sees whatever the counters hold
		// when the body runs, not their values when this lambda was built.
		return new MetricsReportCoroutine(remaining, reporter, first, second, third, callback);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		// A failed resume result is rethrown here, before any counter is read.
		ResultKt.throwOnFailure(result);
		long value = remaining;
		// Reports the three counters only once nothing remains.
		if (value == 0L) {
			// The values are read and boxed in the order first, second, third. For example,
			// counters 7, 2 and 1 with remaining 0 give reporter.invoke(7, 2, 1), while remaining
			// 1 reports nothing.
			Integer first = new Integer(this.first.getIntValue());
			Integer second = new Integer(this.second.getIntValue());
			Integer third = new Integer(this.third.getIntValue());
			reporter.invoke(first, second, third);
		}
		return Unit.INSTANCE;
	}

	public MetricsReportCoroutine(long remaining, Function3 reporter, MutableIntState first, MutableIntState second, MutableIntState third, Continuation callback) {
		super(2, callback);
		this.remaining = remaining;
		this.reporter = reporter;
		this.first = first;
		this.second = second;
		this.third = third;
	}

}
