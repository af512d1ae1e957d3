package app.stories;

public abstract class ColorTokens {
    static {
        // Reading this field makes sure ScreenContentLambda is initialised before the keys below
        // are built.
        ScreenContentLambda content = ScreenContentLambda.TITLE;
    }

    public static final ActionKey titleStyle;
    public static final ActionKey bodyStyle;
    public static final ActionKey labelStyle;
    public static final ActionKey captionStyle;
    public static final ActionKey headlineStyle;
    public static final ActionKey displayStyle;
    public static final ActionKey subtitleStyle;
    public static final ActionKey overlineStyle;
    public static final ActionKey buttonStyle;
    public static final ActionKey tooltipStyle;
    public static final ActionKey codeStyle;
    public static final ActionKey hintStyle;

    static {
        // Each key pairs a fixed int with a content lambda and the flag false. They are built once
        // here, so all users share these instances and must not change the ints.
        titleStyle = new ActionKey(152512344, ScreenContentLambda.TITLE, false);
        bodyStyle = new ActionKey(-1193490836, ScreenContentLambda.BODY, false);
        labelStyle = new ActionKey(-388499730, LabelRenderer.LABEL, false);
        captionStyle = new ActionKey(592251052, LabelRenderer.CAPTION, false);

        headlineStyle = new ActionKey(-1412269313, LabelRenderer.HEADLINE, false);
        displayStyle = new ActionKey(1997962176, LabelRenderer.DISPLAY, false);
        subtitleStyle = new ActionKey(1401477176, ScreenContentLambda.SUBTITLE, false);
        overlineStyle = new ActionKey(1732786645, ScreenContentLambda.OVERLINE, false);

        buttonStyle = new ActionKey(1647598042, ScreenContentLambda.BUTTON, false);
        tooltipStyle = new ActionKey(-1473069143, ScreenContentLambda.TOOLTIP, false);
        codeStyle = new ActionKey(-678657541, ScreenContentLambda.CODE, false);
        hintStyle = new ActionKey(-742358791, ScreenContentLambda.HINT, false);
    }

}
