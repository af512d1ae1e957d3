/*
 * Coroutine body that forwards two captured strings to the view model's repository source fetch
 * call and returns whatever fetch returns. g creates a fresh copy through l with the given
 * continuation and returns that copy's p result, so the fetch value reaches the caller.
 */
package app.stories;

public final class RepositoryFetchSuspend extends h4.i_2 implements p4.e_2 {
    public final String first;
    public final String second;
    public final LessonViewModel viewModel;

    public RepositoryFetchSuspend(LessonViewModel lessonViewModel, f4.c_2 continuation, String str, String str2) {
        super(2, continuation);
        this.viewModel = lessonViewModel;
        this.first = str;
        this.second = str2;
    }

    @Override
    public final Object g(Object scope, Object continuation) {
        return ((RepositoryFetchSuspend) l((f4.c_2) continuation, (z4.u_2) scope)).p(b4.p_2.a);
    }

    @Override
    public final f4.c_2 l(f4.c_2 continuation, Object value) {
        return new RepositoryFetchSuspend(this.viewModel, continuation, this.first, this.second);
    }

    @Override
    public final Object p(Object result) {
        Object suspended = g4.a_2.COROUTINE_SUSPENDED;
        Q2.g_2.B(result);
        return this.viewModel.repository.source.fetch(this.first, this.second, null);
    }
}
