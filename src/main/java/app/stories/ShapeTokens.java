/*
 * Holds one shared T.d_2 constant built from a fixed int, ScreenContentLambda.PDF_SHAPE and false.
 */
package app.stories;

public abstract class ShapeTokens {
    static {
        ScreenContentLambda screenContentLambda = ScreenContentLambda.PDF_SHAPE;
    }

    public static final T.d_2 pdfShape = new T.d_2(-1959054427, ScreenContentLambda.PDF_SHAPE, false);
}
