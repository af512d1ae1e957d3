/*
 * Creates six T.d_2 constants during class initialization, each from a distinct fixed int, a
 * content object and false, taken from PhrasebookContent, ScreenContentLambda2 and one
 * ContentLambdas getter.
 */
package app.stories;


public abstract class SyncKeys {
    public static final T.d_2 keyFirst;
    public static final T.d_2 keySecond;
    public static final T.d_2 keyThird;
    public static final T.d_2 keyFourth;
    public static final T.d_2 keyFifth;
    public static final T.d_2 keySixth;

    static {
        PhrasebookContent headerItem = PhrasebookContent.HeaderItem;
        keyFirst = new T.d_2(-469913284, headerItem, false);
        // keySecond to keyFourth take text blocks three, five and four in that order, so key
        // position and block number do not line up.
        ScreenContentLambda2 textBlockThree = ScreenContentLambda2.textBlockThree;
        keySecond = new T.d_2(-1131408470, textBlockThree, false);
        ScreenContentLambda2 textBlockFive = ScreenContentLambda2.textBlockFive;
        keyThird = new T.d_2(-792905300, textBlockFive, false);
        ScreenContentLambda2 textBlockFour = ScreenContentLambda2.textBlockFour;
        keyFourth = new T.d_2(-569818357, textBlockFour, false);
        Object lambda0 = ContentLambdas.INSTANCE.getNoPhraseResultsItem();
        keyFifth = new T.d_2(-623043839, lambda0, false);
        PhrasebookContent pronounce = PhrasebookContent.PronounceButton;
        keySixth = new T.d_2(-521387505, pronounce, false);
    }
}
