package app.stories;

/**
 * Coroutine body that starts the "placement" lesson for the captured placement string. It contains
 * no suspension point, so one call runs it to completion.
 */
public final class PlacementSetupCoroutine extends suspension.SuspendLambdaBase implements functions.EffectFunction {
    public final String placement;
    public final LessonViewModel repository;

    public PlacementSetupCoroutine(LessonViewModel lessonViewModel, continuations.Continuation continuation, String placement) {
        // Arity 2 matches invoke, which takes the scope and the continuation.
        super(2, continuation);
        this.placement = placement;
        this.repository = lessonViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        intrinsics.SuspendMarker marker = intrinsics.SuspendMarker.COROUTINE_SUSPENDED;
        // A failure delivered as the resume value is rethrown before the lesson is started.
        results.Results.throwOnFailure(obj);
        repository.startLesson("placement", placement);
        return base.Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        scopes.TaskScope scope = (scopes.TaskScope) obj;
        PlacementSetupCoroutine instance = (PlacementSetupCoroutine) create((continuations.Continuation) obj2, scope);
        base.Unit obj3 = base.Unit.INSTANCE;
        // Runs the body at once on a fresh instance and returns Unit, not the suspension marker.
        instance.invokeSuspend(obj3);
        return obj3;
    }

    @Override
    public final continuations.Continuation create(continuations.Continuation continuation, Object obj) {
        // Each launch gets a new instance carrying the same view model and placement string.
        return new PlacementSetupCoroutine(repository, continuation, placement);
    }
}
