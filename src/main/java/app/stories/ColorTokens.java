/*
 * Defines twelve shared T.d_2 constants. Each is built from a fixed int, a content lambda taken
 * from ScreenContentLambda or LabelRenderer, and false. Both static blocks run once, in source
 * order, when the class is first used, so every field is set before any code can read it.
 */
package app.stories;

public abstract class ColorTokens {
    static {
        // Reading this field initialises ScreenContentLambda before the constants below are built.
        ScreenContentLambda content = ScreenContentLambda.TITLE;
    }

    public static final T.d_2 titleStyle;
    public static final T.d_2 bodyStyle;
    public static final T.d_2 labelStyle;
    public static final T.d_2 captionStyle;
    public static final T.d_2 headlineStyle;
    public static final T.d_2 displayStyle;
    public static final T.d_2 subtitleStyle;
    public static final T.d_2 overlineStyle;
    public static final T.d_2 buttonStyle;
    public static final T.d_2 tooltipStyle;
    public static final T.d_2 codeStyle;
    public static final T.d_2 hintStyle;

    static {
        // Each int is distinct among these twelve constants, so no two fields share one; keep
        // every int with its own lambda when editing.
        titleStyle = new T.d_2(152512344, ScreenContentLambda.TITLE, false);
        bodyStyle = new T.d_2(-1193490836, ScreenContentLambda.BODY, false);
        labelStyle = new T.d_2(-388499730, LabelRenderer.LABEL, false);
        captionStyle = new T.d_2(592251052, LabelRenderer.CAPTION, false);

        headlineStyle = new T.d_2(-1412269313, LabelRenderer.HEADLINE, false);
        displayStyle = new T.d_2(1997962176, LabelRenderer.DISPLAY, false);
        subtitleStyle = new T.d_2(1401477176, ScreenContentLambda.SUBTITLE, false);
        overlineStyle = new T.d_2(1732786645, ScreenContentLambda.OVERLINE, false);

        buttonStyle = new T.d_2(1647598042, ScreenContentLambda.BUTTON, false);
        tooltipStyle = new T.d_2(-1473069143, ScreenContentLambda.TOOLTIP, false);
        codeStyle = new T.d_2(-678657541, ScreenContentLambda.CODE, false);
        hintStyle = new T.d_2(-742358791, ScreenContentLambda.HINT, false);
    }

}
