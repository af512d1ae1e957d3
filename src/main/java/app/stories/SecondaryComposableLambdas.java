/*
 * Four T.d_2 instances, each built once when the class loads from a ScreenContentLambda block,
 * with the key its field name shows ("neg" for negative) and false. No position aliases are
 * declared here.
 */
package app.stories;

// Composable lambda singletons, keyed by their composition group key.
public abstract class SecondaryComposableLambdas {
    public static final T.d_2 lambda$933915523 = new T.d_2(933915523, ScreenContentLambda.LAMBDA_933915523, false);
    public static final T.d_2 lambda$neg665651242 = new T.d_2(-665651242, ScreenContentLambda.LAMBDA_NEG_665651242, false);
    public static final T.d_2 lambda$12400852 = new T.d_2(12400852, ScreenContentLambda.LAMBDA_12400852, false);
    public static final T.d_2 lambda$1480585904 = new T.d_2(1480585904, ScreenContentLambda.LAMBDA_1480585904, false);
}
