/*
 * Creates seventeen T.d_2 constants once, in the static initializer, each wrapping a fixed
 * integer, a content object and the flag false. The content comes from three places:
 * ScreenContentLambda2 entries, ScreenContent2 entries and getters on ContentLambdas.INSTANCE, so
 * that singleton must be available before this class is first used. Callers read the fields
 * directly, and the numbering follows creation order, not declaration order.
 */
package app.stories;

public abstract class ComposableLambdaSpecs {
    public static final T.d_2 screenLambda1;
    public static final T.d_2 screenLambda10;
    public static final T.d_2 screenLambda11;
    public static final T.d_2 screenLambda12;
    public static final T.d_2 screenLambda13;
    public static final T.d_2 screenLambda14;
    public static final T.d_2 screenLambda15;
    public static final T.d_2 screenLambda16;
    public static final T.d_2 screenLambda17;
    public static final T.d_2 screenLambda2;
    public static final T.d_2 screenLambda3;
    public static final T.d_2 screenLambda4;
    public static final T.d_2 screenLambda5;
    public static final T.d_2 screenLambda6;
    public static final T.d_2 screenLambda7;
    public static final T.d_2 screenLambda8;
    public static final T.d_2 screenLambda9;

    static {
        // Any exception thrown by a getter or enum access in this block stops the class from
        // initializing, and every later access to these fields then fails as well.
        ScreenContentLambda2 screenContentLambda2 = ScreenContentLambda2.nextArrowSlot;
        screenLambda1 = new T.d_2(1956042239, screenContentLambda2, false);
        ScreenContent2 screenContent2 = ScreenContent2.PlusMembership;
        screenLambda2 = new T.d_2(703255808, screenContent2, false);
        // The ContentLambdas getters are assigned to Object, so the constructor receives whatever
        // they return without a cast.
        Object contentLambdas = ContentLambdas.INSTANCE.getPlusFeaturesCardContent();
        screenLambda3 = new T.d_2(-880065136, contentLambdas, false);
        ScreenContent2 screenContent22 = ScreenContent2.IconBanner;
        screenLambda4 = new T.d_2(41666335, screenContent22, false);
        Object contentLambdas2 = ContentLambdas.INSTANCE.getLoadingItem();
        screenLambda5 = new T.d_2(-1582636982, contentLambdas2, false);
        ScreenContent2 screenContent23 = ScreenContent2.RetryButton;
        screenLambda6 = new T.d_2(1109132492, screenContent23, false);
        ScreenContent2 screenContent24 = ScreenContent2.RestorePurchaseButton;
        screenLambda7 = new T.d_2(301057586, screenContent24, false);
        ScreenContentLambda2 screenContentLambda22 = ScreenContentLambda2.textBlockTwentyNine;
        screenLambda8 = new T.d_2(1502007466, screenContentLambda22, false);
        ScreenContent2 screenContent25 = ScreenContent2.PrivacyHeader;
        screenLambda9 = new T.d_2(1100279397, screenContent25, false);
        // screenLambda10 to screenLambda15 hold the six privacy items, covering account, learner
        // info, progress, chat, payment and data deletion in that order. Keep each integer with
        // its getter when reordering.
        Object contentLambdas3 = ContentLambdas.INSTANCE.getAccountPrivacyItem();
        screenLambda10 = new T.d_2(-912365938, contentLambdas3, false);
        Object contentLambdas4 = ContentLambdas.INSTANCE.getLearnerInfoPrivacyItem();
        screenLambda11 = new T.d_2(-1127195091, contentLambdas4, false);
        Object contentLambdas5 = ContentLambdas.INSTANCE.getProgressPrivacyItem();
        screenLambda12 = new T.d_2(-1342024244, contentLambdas5, false);
        Object contentLambdas6 = ContentLambdas.INSTANCE.getChatPrivacyItem();
        screenLambda13 = new T.d_2(-1556853397, contentLambdas6, false);
        Object contentLambdas7 = ContentLambdas.INSTANCE.getPaymentPrivacyItem();
        screenLambda14 = new T.d_2(-1771682550, contentLambdas7, false);
        Object contentLambdas8 = ContentLambdas.INSTANCE.getDataDeletionPrivacyItem();
        screenLambda15 = new T.d_2(-1986511703, contentLambdas8, false);
        ScreenContent2 screenContent26 = ScreenContent2.SecurityInfo;
        screenLambda16 = new T.d_2(2093626440, screenContent26, false);
        ScreenContent2 screenContent27 = ScreenContent2.PrivacyPolicyText;
        screenLambda17 = new T.d_2(1878797287, screenContent27, false);
    }
}
