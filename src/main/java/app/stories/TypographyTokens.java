package app.stories;

/**
 * Typography keys, each pairing a fixed int with a content lambda. They are built once so all
 * users share them.
 */
public abstract class TypographyTokens {
    public static final ActionKey screenTitle;
    public static final ActionKey sectionTitle;
    public static final ActionKey itemTitle;
    public static final ActionKey itemSubtitle;
    public static final ActionKey itemBody;
    public static final ActionKey itemCaption;
    public static final ActionKey toolbarTitle;
    public static final ActionKey toolbarSubtitle;
    public static final ActionKey chipLabel;
    public static final ActionKey tabLabel;
    public static final ActionKey menuLabel;
    public static final ActionKey dialogTitle;
    public static final ActionKey dialogBody;
    public static final ActionKey dialogButton;
    public static final ActionKey fieldLabel;
    public static final ActionKey fieldHint;
    public static final ActionKey errorText;
    public static final ActionKey counterText;

    static {
        // Lambdas come from LabelRenderer, ScreenContentLambda and ContentSlot. The slot numbers
        // do not follow field order, for example itemTitle uses SLOT_3 and menuLabel SLOT_0, so
        // each pairing is set by name and must stay as written. The ints must not change either.
        screenTitle = new ActionKey(-832445805, LabelRenderer.SCREEN_TITLE, false);
        sectionTitle = new ActionKey(-1143625884, ScreenContentLambda.SECTION_TITLE, false);
        itemTitle = new ActionKey(151696349, ContentSlot.SLOT_3, false);
        itemSubtitle = new ActionKey(438180035, ContentSlot.SLOT_6, false);
        itemBody = new ActionKey(783008197, ContentSlot.SLOT_8, false);
        itemCaption = new ActionKey(-736157861, ContentSlot.SLOT_2, false);
        toolbarTitle = new ActionKey(-1262058412, LabelRenderer.TOOLBAR_TITLE, false);
        toolbarSubtitle = new ActionKey(1899084818, LabelRenderer.TOOLBAR_SUBTITLE, false);
        chipLabel = new ActionKey(319420153, LabelRenderer.CHIP_LABEL, false);
        tabLabel = new ActionKey(772903438, ContentSlot.SLOT_7, false);
        menuLabel = new ActionKey(-147157833, ContentSlot.SLOT_0, false);
        dialogTitle = new ActionKey(-1324389733, ScreenContentLambda.DIALOG_TITLE, false);
        dialogBody = new ActionKey(250731648, ContentSlot.SLOT_5, false);
        dialogButton = new ActionKey(1890475686, ContentSlot.SLOT_4, false);
        fieldLabel = new ActionKey(-873913624, LabelRenderer.FIELD_LABEL, false);
        fieldHint = new ActionKey(-2062706198, LabelRenderer.FIELD_HINT, false);
        errorText = new ActionKey(-1573883043, ContentSlot.SLOT_1, false);
        counterText = new ActionKey(-209384255, LabelRenderer.COUNTER_TEXT, false);
    }
}
