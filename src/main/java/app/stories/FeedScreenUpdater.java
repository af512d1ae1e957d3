/*
 * Calls LessonUi.QuizPanel with the stored UiState and LessonViewModel when invoked with a
 * composer. Every variant takes the same path, so the variant field does not change what is
 * called. The flags come from the stored changedFlags rather than from g's second argument, which
 * is ignored.
 */
package app.stories;

import app.ui.lesson.LessonUi;

public final class FeedScreenUpdater implements p4.e_2 {
    public final int variant;
    public final UiState state;
    public final LessonViewModel owner;
    public final int changedFlags;

    public FeedScreenUpdater(UiState state, LessonViewModel owner, int changedFlags, int variant) {
        this.variant = variant;
        this.state = state;
        this.owner = owner;
        this.changedFlags = changedFlags;
    }

    /**
     * changedFlags is OR-ed with 1 before it goes through L.b_2.z: a changedFlags of 6 passes 7 to
     * z, and a changedFlags of 7 stays 7. The composer argument must be an L.o_2, or the cast
     * throws.
     */
    @Override
    public final Object g(Object composerArg, Object changed) {
        int variant = this.variant;
        L.o_2 composer = (L.o_2) composerArg;
        switch (variant) {
            case 0:
                {
                    int flags = L.b_2.z(changedFlags | 1);
                    LessonUi.QuizPanel(state, owner, composer, flags);
                    return b4.p_2.a;
                }
            case 1:
                {
                    int flags = L.b_2.z(changedFlags | 1);
                    LessonUi.QuizPanel(state, owner, composer, flags);
                    return b4.p_2.a;
                }
            case 2:
                {
                    int flags = L.b_2.z(changedFlags | 1);
                    LessonUi.QuizPanel(state, owner, composer, flags);
                    return b4.p_2.a;
                }
            case 3:
                {
                    int flags = L.b_2.z(changedFlags | 1);
                    LessonUi.QuizPanel(state, owner, composer, flags);
                    return b4.p_2.a;
                }
            case 4:
                {
                    int flags = L.b_2.z(changedFlags | 1);
                    LessonUi.QuizPanel(state, owner, composer, flags);
                    return b4.p_2.a;
                }
            // Any variant above 4, and any negative variant, lands here with the same call.
            default:
                {
                    int flags = L.b_2.z(changedFlags | 1);
                    LessonUi.QuizPanel(state, owner, composer, flags);
                    return b4.p_2.a;
                }
        }
    }
}
