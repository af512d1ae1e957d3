package app.stories;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * A single wrapper with a fixed key, created once at class load.
 */
public abstract class LinkKeys {
    public static final ComposableLambdaImpl keyFirst;

    static {
        ScreenContentLambda2 textBlockSix = ScreenContentLambda2.textBlockSix;
        keyFirst = new ComposableLambdaImpl(-1788022355, textBlockSix, false);
    }
}
