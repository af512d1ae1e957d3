/*
 * Starts the "hub" lesson with a key joined from hubId and sectionId. g copies the block through
 * l, runs p immediately, and returns b4.p_2.a, discarding p's value.
 */
package app.stories;

public final class SaveHubKey extends h4.i_2 implements p4.e_2 {
    public final LessonViewModel owner;
    public final String hubId;
    public final String sectionId;

    public SaveHubKey(LessonViewModel owner, f4.c_2 continuation, String hubId, String sectionId) {
        super(2, continuation);
        this.owner = owner;
        this.hubId = hubId;
        this.sectionId = sectionId;
    }

    @Override
    public final Object g(Object scope, Object continuation) {
        z4.u_2 coroutineScope = (z4.u_2) scope;
        SaveHubKey saveHubKey = (SaveHubKey) l((f4.c_2) continuation, coroutineScope);
        b4.p_2 unit = b4.p_2.a;
        saveHubKey.p(unit);
        return unit;
    }

    @Override
    public final f4.c_2 l(f4.c_2 continuation, Object value) {
        String hubId = this.hubId;
        String sectionId = this.sectionId;
        return new SaveHubKey(owner, continuation, hubId, sectionId);
    }

    @Override
    public final Object p(Object result) {
        Q2.g_2.B(result);
        // Example: hubId "h1" and sectionId "s2" give "h1:s2"; a null part appears as "null" in
        // the key.
        String key = hubId + ":" + this.sectionId;
        owner.startLesson("hub", key);
        return b4.p_2.a;
    }
}
