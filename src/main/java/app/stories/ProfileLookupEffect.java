package app.stories;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The load effect of the bookmarks route: starts the "bookmarks" screen, which asks a guest to
 * sign in first. It runs straight through without suspending.
 */
public final class ProfileLookupEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LessonViewModel viewModel;

    public ProfileLookupEffect(LessonViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object completion) {
        ProfileLookupEffect coroutine = (ProfileLookupEffect) create((CoroutineScope) scope, (Continuation) completion);
        coroutine.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object value, Continuation continuation) {
        return new ProfileLookupEffect(this.viewModel, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        this.viewModel.startLesson("bookmarks", null);
        return Unit.INSTANCE;
    }
}
