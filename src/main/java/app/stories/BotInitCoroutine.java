/*
 * Coroutine body that, when launched, asks its LessonViewModel to start a lesson of type "bot"
 * with no id. invoke builds a fresh copy through create and runs its body at once. The body has no
 * suspension point, so each run ends after one call to startLesson and returns Unit.
 */
package app.stories;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class BotInitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LessonViewModel viewModel;

    public BotInitCoroutine(LessonViewModel chatRepository, Continuation continuation) {
        super(2, continuation);
        this.viewModel = chatRepository;
    }

    /**
     * The scope argument is only cast. create ignores the value it is given and copies just the
     * view model into the new instance.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        BotInitCoroutine coroutine = (BotInitCoroutine) create(coroutineScope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object value, Continuation continuation) {
        return new BotInitCoroutine(this.viewModel, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, so startLesson runs only on
        // success.
        ResultKt.throwOnFailure(result);
        this.viewModel.startLesson("bot", null);
        return Unit.INSTANCE;
    }
}
