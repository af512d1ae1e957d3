package app.stories;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Four wrappers created once at class load. The first three wrap lambda19 to lambda21 in order and
 * the last wraps a text block, each with its own fixed key.
 */
public abstract class DeckKeys {
    public static final ComposableLambdaImpl keyFirst;
    public static final ComposableLambdaImpl keySecond;
    public static final ComposableLambdaImpl keyThird;
    public static final ComposableLambdaImpl keyFourth;

    static {
        ContentLambdas lambda19 = ContentLambdas.lambda19;
        keyFirst = new ComposableLambdaImpl(-1052448276, lambda19, false);
        ContentLambdas lambda20 = ContentLambdas.lambda20;
        keySecond = new ComposableLambdaImpl(1218447224, lambda20, false);
        ContentLambdas lambda21 = ContentLambdas.lambda21;
        keyThird = new ComposableLambdaImpl(125812022, lambda21, false);
        ScreenContentLambda2 textBlockTwentyEight = ScreenContentLambda2.textBlockTwentyEight;
        keyFourth = new ComposableLambdaImpl(-507803887, textBlockTwentyEight, false);
    }
}
