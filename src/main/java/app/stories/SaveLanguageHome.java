/*
 * Calls owner.startLesson("languageHome", languageId) when run. g rebinds the block to the given
 * continuation through l, which carries over only owner and languageId, then runs p immediately
 * and returns b4.p_2.a.
 */
package app.stories;

public final class SaveLanguageHome extends h4.i_2 implements p4.e_2 {
    public final LessonViewModel owner;
    public final String languageId;

    public SaveLanguageHome(LessonViewModel owner, f4.c_2 continuation, String languageId) {
        super(2, continuation);
        this.owner = owner;
        this.languageId = languageId;
    }

    @Override
    public final Object g(Object scope, Object continuation) {
        z4.u_2 coroutineScope = (z4.u_2) scope;
        SaveLanguageHome saveLanguageHome = (SaveLanguageHome) l((f4.c_2) continuation, coroutineScope);
        b4.p_2 unit = b4.p_2.a;
        saveLanguageHome.p(unit);
        return unit;
    }

    @Override
    public final f4.c_2 l(f4.c_2 continuation, Object value) {
        return new SaveLanguageHome(owner, continuation, languageId);
    }

    @Override
    public final Object p(Object result) {
        Q2.g_2.B(result);
        String languageId = this.languageId;
        // languageId is passed on unchanged, null included.
        owner.startLesson("languageHome", languageId);
        return b4.p_2.a;
    }
}
