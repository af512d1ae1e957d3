/*
 * Builds four T.d_2 constants once, at class initialization, each from a fixed int, a content
 * object and false; the first three objects come from ContentLambdas getters and the fourth is a
 * ScreenContentLambda2 static field.
 */
package app.stories;


public abstract class DeckKeys {
    public static final T.d_2 keyFirst;
    public static final T.d_2 keySecond;
    public static final T.d_2 keyThird;
    public static final T.d_2 keyFourth;

    static {
        Object lambda19 = ContentLambdas.INSTANCE.getViewButtonContent();
        keyFirst = new T.d_2(-1052448276, lambda19, false);
        Object lambda20 = ContentLambdas.INSTANCE.getOpenLinkButtonContent();
        keySecond = new T.d_2(1218447224, lambda20, false);
        Object lambda21 = ContentLambdas.INSTANCE.getDismissButtonContent();
        keyThird = new T.d_2(125812022, lambda21, false);
        ScreenContentLambda2 textBlockTwentyEight = ScreenContentLambda2.textBlockTwentyEight;
        keyFourth = new T.d_2(-507803887, textBlockTwentyEight, false);
    }
}
