/*
 * Coroutine block that asks the lesson view model to start a lesson with the key "profile";
 * BotSyncCoroutine does the same with "bot". g builds a fresh instance through l, which copies
 * only viewModel, and runs p at once, and p does no suspending work.
 */
package app.stories;

public final class ProfileSyncCoroutine extends h4.i_2 implements p4.e_2 {
    public final LessonViewModel viewModel;

    public ProfileSyncCoroutine(LessonViewModel lessonViewModel, f4.c_2 continuation) {
        super(2, continuation);
        this.viewModel = lessonViewModel;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        z4.u_2 scope = (z4.u_2) obj;
        ProfileSyncCoroutine profileSyncCoroutine = (ProfileSyncCoroutine) l((f4.c_2) obj2, scope);
        b4.p_2 f = b4.p_2.a;
        profileSyncCoroutine.p(f);
        return f;
    }

    @Override
    public final f4.c_2 l(f4.c_2 continuation, Object obj) {
        return new ProfileSyncCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object p(Object obj) {
        Object suspended = g4.a_2.COROUTINE_SUSPENDED;
        Q2.g_2.B(obj);
        this.viewModel.startLesson("profile", null);
        return b4.p_2.a;
    }
}
