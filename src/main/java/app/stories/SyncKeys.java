package app.stories;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Six Compose lambda wrappers created once at class load. Each pairs a fixed integer key with one
 * content block, and the final fields are shared by every caller.
 */
public abstract class SyncKeys {
    public static final ComposableLambdaImpl keyFirst;
    public static final ComposableLambdaImpl keySecond;
    public static final ComposableLambdaImpl keyThird;
    public static final ComposableLambdaImpl keyFourth;
    public static final ComposableLambdaImpl keyFifth;
    public static final ComposableLambdaImpl keySixth;

    static {
        PhrasebookContent headerItem = PhrasebookContent.HeaderItem;
        keyFirst = new ComposableLambdaImpl(-469913284, headerItem, false);
        ScreenContentLambda2 textBlockThree = ScreenContentLambda2.textBlockThree;
        // keySecond to keyFourth take text blocks three, five and four in that order, not in
        // numeric order.
        keySecond = new ComposableLambdaImpl(-1131408470, textBlockThree, false);
        ScreenContentLambda2 textBlockFive = ScreenContentLambda2.textBlockFive;
        keyThird = new ComposableLambdaImpl(-792905300, textBlockFive, false);
        ScreenContentLambda2 textBlockFour = ScreenContentLambda2.textBlockFour;
        keyFourth = new ComposableLambdaImpl(-569818357, textBlockFour, false);
        ContentLambdas lambda0 = ContentLambdas.lambda0;
        keyFifth = new ComposableLambdaImpl(-623043839, lambda0, false);
        PhrasebookContent pronounce = PhrasebookContent.PronounceButton;
        keySixth = new ComposableLambdaImpl(-521387505, pronounce, false);
    }
}
