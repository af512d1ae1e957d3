/*
 * Coroutine body that starts a "catalog" lesson for the catalogId it captured. invoke creates a
 * new instance through create, which copies viewModel and catalogId, and runs its body directly.
 * The body has no suspension point, so it finishes within the call and returns Unit.
 */
package app.stories;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class CatalogLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LessonViewModel viewModel;
    /**
     * Copied into every instance that create makes, so each run targets the same catalog.
     */
    public final String catalogId;

    public CatalogLoadCoroutine(LessonViewModel chatRepository, Continuation continuation, String catalogId) {
        super(2, continuation);
        this.viewModel = chatRepository;
        this.catalogId = catalogId;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        CatalogLoadCoroutine coroutine = (CatalogLoadCoroutine) create(coroutineScope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object value, Continuation continuation) {
        return new CatalogLoadCoroutine(this.viewModel, continuation, this.catalogId);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here, before any lesson is started.
        ResultKt.throwOnFailure(result);
        String catalogId = this.catalogId;
        // Example: catalogId "c12" gives startLesson("catalog", "c12").
        this.viewModel.startLesson("catalog", catalogId);
        return Unit.INSTANCE;
    }
}
