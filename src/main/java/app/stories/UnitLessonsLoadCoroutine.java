/*
 * Coroutine body that starts a "unitLessons" lesson for the unitId it captured. invoke builds a
 * copy through create, which carries viewModel and unitId over, and runs its body at once. The
 * body has no suspension point, so it finishes inside that call and returns Unit.
 */
package app.stories;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class UnitLessonsLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LessonViewModel viewModel;
    /**
     * Copied into each instance that create makes, so every run starts the same unit.
     */
    public final String unitId;

    public UnitLessonsLoadCoroutine(LessonViewModel chatRepository, Continuation continuation, String unitId) {
        super(2, continuation);
        this.viewModel = chatRepository;
        this.unitId = unitId;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        UnitLessonsLoadCoroutine coroutine = (UnitLessonsLoadCoroutine) create(coroutineScope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object value, Continuation continuation) {
        return new UnitLessonsLoadCoroutine(this.viewModel, continuation, this.unitId);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here, before startLesson runs.
        ResultKt.throwOnFailure(result);
        String unitId = this.unitId;
        // Example: unitId "u3" leads to startLesson("unitLessons", "u3").
        this.viewModel.startLesson("unitLessons", unitId);
        return Unit.INSTANCE;
    }
}
