/*
 * Saves the result given to p, sets the top bit of label, and calls owner.loadState with three
 * null arguments and itself as the continuation.
 */
package app.stories;

public final class StateContinuation extends h4.c_2 {
    public String firstKey;
    public String secondKey;
    public Object pending;
    public Object result;
    public int label;
    public final LessonViewModel owner;

    public StateContinuation(LessonViewModel owner, h4.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object p(Object result) {
        this.result = result;
        // OR-ing keeps the lower bits, so a label of 1 becomes 0x80000001.
        label |= 0x80000000;
        return owner.loadState(null, null, null, this);
    }
}
