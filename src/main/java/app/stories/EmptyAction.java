/*
 * Shared no-op action: a() only returns b4.p_2.a and has no side effects.
 */
package app.stories;

public final class EmptyAction implements p4.a_2 {
    public static final EmptyAction INSTANCE = new EmptyAction();

    @Override
    public final Object a() {
        return b4.p_2.a;
    }
}
