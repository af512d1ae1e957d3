/*
 * Holds one T.d_2 built at class initialization from a fixed int,
 * ScreenContentLambda2.textBlockSix and false.
 */
package app.stories;


public abstract class LinkKeys {
    public static final T.d_2 keyFirst;

    static {
        ScreenContentLambda2 textBlockSix = ScreenContentLambda2.textBlockSix;
        keyFirst = new T.d_2(-1788022355, textBlockSix, false);
    }
}
