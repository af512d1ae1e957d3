/*
 * Asks owner.repository.getLoc() to run createDeck with sourceId, targetId and label, and hands
 * back whatever createDeck returns. g builds a copy through l bound to the given continuation and
 * returns that copy's p result directly, unlike the blocks in this package that discard p's value.
 */
package app.stories;

import com.alrerio.app.data.AcademyRepository;

public final class LoadSponsorList extends h4.i_2 implements p4.e_2 {
    public final LessonViewModel owner;
    public final String sourceId;
    public final String targetId;
    public final String label;

    public LoadSponsorList(LessonViewModel owner, String sourceId, String targetId, String label, f4.c_2 continuation) {
        super(2, continuation);
        this.owner = owner;
        this.sourceId = sourceId;
        this.targetId = targetId;
        this.label = label;
    }

    @Override
    public final Object g(Object scope, Object continuation) {
        z4.u_2 coroutineScope = (z4.u_2) scope;
        return ((LoadSponsorList) l((f4.c_2) continuation, coroutineScope)).p(b4.p_2.a);
    }

    @Override
    public final f4.c_2 l(f4.c_2 continuation, Object value) {
        String targetId = this.targetId;
        String label = this.label;
        return new LoadSponsorList(owner, sourceId, targetId, label, continuation);
    }

    /**
     * The three values go to createDeck in constructor order, and none of them is checked for null
     * here.
     */
    @Override
    public final Object p(Object result) {
        Q2.g_2.B(result);
        AcademyRepository starter = owner.repository.getLoc();
        String targetId = this.targetId;
        String label = this.label;
        return starter.createDeck(sourceId, targetId, label);
    }
}
