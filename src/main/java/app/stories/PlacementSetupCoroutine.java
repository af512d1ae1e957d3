/*
 * Suspend lambda, run inside a coroutine scope, that starts a lesson of type "placement" on the
 * view model with the placement string it captured. invoke makes a fresh copy bound to the given
 * continuation through create and runs its body at once with Unit.
 */
package app.stories;

public final class PlacementSetupCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final String placement;
    public final LessonViewModel repository;

    public PlacementSetupCoroutine(LessonViewModel lessonViewModel, kotlin.coroutines.Continuation continuation, String placement) {
        super(2, continuation);
        this.placement = placement;
        this.repository = lessonViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object marker = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the coroutine was resumed with a failure, before any lesson is started.
        kotlin.ResultKt.throwOnFailure(obj);
        repository.startLesson("placement", placement);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) obj;
        // create copies the captured view model and placement, so each launch runs its own
        // instance.
        PlacementSetupCoroutine instance = (PlacementSetupCoroutine) create(scope, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit obj3 = kotlin.Unit.INSTANCE;
        instance.invokeSuspend(obj3);
        return obj3;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new PlacementSetupCoroutine(repository, continuation, placement);
    }
}
