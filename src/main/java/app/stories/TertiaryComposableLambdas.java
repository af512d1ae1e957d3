/*
 * Ten T.d_2 instances built once when the class loads. Each uses a LabelRenderer or
 * ScreenContentLambda block, with the key its field name shows ("neg" for negative) and false as
 * the last argument. Three aliases refer to the same objects as positions 4, 7 and 8, so an alias
 * and its long-named field are the same object.
 */
package app.stories;

// Composable lambda singletons, keyed by their composition group key.
public abstract class TertiaryComposableLambdas {
    /**
     * The aliases below read these fields, so they must stay after them, because static fields
     * initialize in textual order.
     */
    public static final T.d_2 lambda$neg38762908 = new T.d_2(-38762908, LabelRenderer.LAMBDA_NEG_38762908, false);
    public static final T.d_2 lambda$878753570 = new T.d_2(878753570, ScreenContentLambda.LAMBDA_878753570, false);
    public static final T.d_2 lambda$583960866 = new T.d_2(583960866, ScreenContentLambda.LAMBDA_583960866, false);
    public static final T.d_2 lambda$1993542863 = new T.d_2(1993542863, ScreenContentLambda.LAMBDA_1993542863, false);
    public static final T.d_2 lambda$neg2003821269 = new T.d_2(-2003821269, LabelRenderer.LAMBDA_NEG_2003821269, false);
    public static final T.d_2 lambda$1774924324 = new T.d_2(1774924324, LabelRenderer.LAMBDA_1774924324, false);
    public static final T.d_2 lambda$354477234 = new T.d_2(354477234, ScreenContentLambda.LAMBDA_354477234, false);
    public static final T.d_2 lambda$neg268804368 = new T.d_2(-268804368, ScreenContentLambda.LAMBDA_NEG_268804368, false);
    public static final T.d_2 lambda$neg506809333 = new T.d_2(-506809333, LabelRenderer.LAMBDA_NEG_506809333, false);
    public static final T.d_2 lambda$1329033514 = new T.d_2(1329033514, LabelRenderer.LAMBDA_1329033514, false);
    // Callers read entries by 0-based position.
    public static final T.d_2 lambda4 = lambda$neg2003821269, lambda7 = lambda$neg268804368, lambda8 = lambda$neg506809333;
}
