/*
 * Holds one T.d_2 per composition key. Each one is created once when the class loads, with the
 * number its field name shows ("neg" marks a negative key) and false as the last argument. The
 * blocks come from ScreenContentLambda, LabelRenderer and NavGraphComposable; key 392405037 wraps
 * NavGraphComposable.INSTANCE, which draws the lesson progress indicator. Short-named aliases
 * point at the same objects as the long-named fields, and rememberLambda hands a key, block and
 * composer on to T.j_2.d.
 */
package app.stories;

// Composable lambda singletons, keyed by their composition group key.
public abstract class ComposableLambdas {
    /**
     * Static fields initialize from top to bottom, and the alias declarations further down read
     * these fields, so the aliases must stay below them.
     */
    public static final T.d_2 lambda$335275932 = new T.d_2(335275932, ScreenContentLambda.LAMBDA_335275932, false);
    public static final T.d_2 lambda$392405037 = new T.d_2(392405037, NavGraphComposable.INSTANCE, false);
    public static final T.d_2 lambda$neg1594827716 = new T.d_2(-1594827716, ScreenContentLambda.LAMBDA_NEG_1594827716, false);
    public static final T.d_2 lambda$neg1630790462 = new T.d_2(-1630790462, LabelRenderer.LAMBDA_NEG_1630790462, false);
    public static final T.d_2 lambda$neg682300733 = new T.d_2(-682300733, LabelRenderer.LAMBDA_NEG_682300733, false);
    public static final T.d_2 lambda$neg399700045 = new T.d_2(-399700045, ScreenContentLambda.LAMBDA_NEG_399700045, false);
    public static final T.d_2 lambda$1845992852 = new T.d_2(1845992852, ScreenContentLambda.LAMBDA_1845992852, false);
    public static final T.d_2 lambda$1426218416 = new T.d_2(1426218416, ScreenContentLambda.LAMBDA_1426218416, false);
    public static final T.d_2 lambda$neg898107718 = new T.d_2(-898107718, ScreenContentLambda.LAMBDA_NEG_898107718, false);
    public static final T.d_2 lambda$787792217 = new T.d_2(787792217, ScreenContentLambda.LAMBDA_787792217, false);
    public static final T.d_2 lambda$neg1360201085 = new T.d_2(-1360201085, ScreenContentLambda.LAMBDA_NEG_1360201085, false);
    public static final T.d_2 lambda$1313420169 = new T.d_2(1313420169, ScreenContentLambda.LAMBDA_1313420169, false);
    public static final T.d_2 lambda$1801467275 = new T.d_2(1801467275, ScreenContentLambda.LAMBDA_1801467275, false);
    public static final T.d_2 lambda$neg660756720 = new T.d_2(-660756720, LabelRenderer.LAMBDA_NEG_660756720, false);
    public static final T.d_2 lambda$1730750481 = new T.d_2(1730750481, LabelRenderer.LAMBDA_1730750481, false);
    // Callers read entries by position (0-based, or its letter: f = 5, h = 7, i = 8).
    public static final T.d_2 f = lambda$neg399700045, lambda7 = lambda$1426218416, h = lambda7, i = lambda$neg898107718,
            lambda12 = lambda$1801467275, lambda13 = lambda$neg660756720;

    /** rememberComposableLambda(key, block, composer). */
    public static androidx.compose.runtime.internal.ComposableLambda rememberLambda(int key, Object block, androidx.compose.runtime.Composer composer) {
        // The arguments pass through unchanged and in the same order, and the result is whatever
        // T.j_2.d returns.
        return T.j_2.d(key, block, composer);
    }
}
