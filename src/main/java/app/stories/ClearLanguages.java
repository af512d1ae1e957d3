/*
 * A block that calls owner.startLesson("languages", null). g makes a fresh copy bound to the given
 * continuation through l, runs that copy's p immediately with b4.p_2.a, and returns b4.p_2.a
 * whatever p produced.
 */
package app.stories;

public final class ClearLanguages extends h4.i_2 implements p4.e_2 {
    public final LessonViewModel owner;

    public ClearLanguages(LessonViewModel owner, f4.c_2 continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Object g(Object scope, Object continuation) {
        z4.u_2 coroutineScope = (z4.u_2) scope;
        ClearLanguages clearLanguages = (ClearLanguages) l((f4.c_2) continuation, coroutineScope);
        b4.p_2 unit = b4.p_2.a;
        clearLanguages.p(unit);
        return unit;
    }

    @Override
    public final f4.c_2 l(f4.c_2 continuation, Object value) {
        return new ClearLanguages(owner, continuation);
    }

    /**
     * Q2.g_2.B receives the incoming result before startLesson is called.
     */
    @Override
    public final Object p(Object result) {
        Q2.g_2.B(result);
        owner.startLesson("languages", null);
        return b4.p_2.a;
    }
}
