/*
 * Builds two shared T.d_2 constants once at class load, each pairing a fixed integer with a
 * ScreenContent2 entry and false.
 */
package app.stories;

public abstract class ComposableLambdaCache {
    public static final T.d_2 lambdaCache1;
    public static final T.d_2 lambdaCache2;

    static {
        ScreenContent2 screenContent2 = ScreenContent2.RetryAgainButton;
        lambdaCache1 = new T.d_2(835298142, screenContent2, false);
        ScreenContent2 screenContent22 = ScreenContent2.ChangeLanguageButton;
        lambdaCache2 = new T.d_2(443516757, screenContent22, false);
    }
}
