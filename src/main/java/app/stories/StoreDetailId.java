/*
 * Calls owner.startLesson("detail", contentId) when run. g rebinds the block to the given
 * continuation through l, runs p immediately, and returns b4.p_2.a, so callers never see p's
 * value.
 */
package app.stories;

public final class StoreDetailId extends h4.i_2 implements p4.e_2 {
    public final LessonViewModel owner;
    public final String contentId;

    public StoreDetailId(LessonViewModel owner, f4.c_2 continuation, String contentId) {
        super(2, continuation);
        this.owner = owner;
        this.contentId = contentId;
    }

    @Override
    public final Object g(Object scope, Object continuation) {
        z4.u_2 coroutineScope = (z4.u_2) scope;
        StoreDetailId storeDetailId = (StoreDetailId) l((f4.c_2) continuation, coroutineScope);
        b4.p_2 unit = b4.p_2.a;
        storeDetailId.p(unit);
        return unit;
    }

    @Override
    public final f4.c_2 l(f4.c_2 continuation, Object value) {
        return new StoreDetailId(owner, continuation, contentId);
    }

    @Override
    public final Object p(Object result) {
        Q2.g_2.B(result);
        String contentId = this.contentId;
        // contentId is forwarded unchanged, null included.
        owner.startLesson("detail", contentId);
        return b4.p_2.a;
    }
}
