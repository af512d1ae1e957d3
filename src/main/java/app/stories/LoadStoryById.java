/*
 * Looks up one story by id through owner.repository.getStarter().find, and g returns the found
 * story as the block's result.
 */
package app.stories;

public final class LoadStoryById extends h4.i_2 implements p4.e_2 {
    public final String storyId;
    public final LessonViewModel owner;

    public LoadStoryById(LessonViewModel owner, f4.c_2 continuation, String storyId) {
        super(2, continuation);
        this.storyId = storyId;
        this.owner = owner;
    }

    @Override
    public final Object g(Object scope, Object continuation) {
        z4.u_2 coroutineScope = (z4.u_2) scope;
        return ((LoadStoryById) l((f4.c_2) continuation, coroutineScope)).p(b4.p_2.a);
    }

    @Override
    public final f4.c_2 l(f4.c_2 continuation, Object value) {
        String storyId = this.storyId;
        return new LoadStoryById(owner, continuation, storyId);
    }

    @Override
    public final Object p(Object result) {
        Q2.g_2.B(result);
        String storyId = this.storyId;
        // A null id returns null without reaching the repository; an empty string is still passed
        // on to find.
        if (storyId != null) {
            return owner.repository.getStarter().find(storyId);
        }
        return null;
    }
}
