/*
 * Defines eighteen shared T.d_2 constants. Each pairs a fixed int with a content lambda from
 * LabelRenderer, ScreenContentLambda or ContentSlot, plus the value false. The static block sets
 * them once, in source order, when the class is first used.
 */
package app.stories;

public abstract class TypographyTokens {
    public static final T.d_2 screenTitle;
    public static final T.d_2 sectionTitle;
    public static final T.d_2 itemTitle;
    public static final T.d_2 itemSubtitle;
    public static final T.d_2 itemBody;
    public static final T.d_2 itemCaption;
    public static final T.d_2 toolbarTitle;
    public static final T.d_2 toolbarSubtitle;
    public static final T.d_2 chipLabel;
    public static final T.d_2 tabLabel;
    public static final T.d_2 menuLabel;
    public static final T.d_2 dialogTitle;
    public static final T.d_2 dialogBody;
    public static final T.d_2 dialogButton;
    public static final T.d_2 fieldLabel;
    public static final T.d_2 fieldHint;
    public static final T.d_2 errorText;
    public static final T.d_2 counterText;

    static {
        // Every int here differs from the others in this class, and each is passed exactly once.
        screenTitle = new T.d_2(-832445805, LabelRenderer.SCREEN_TITLE, false);
        sectionTitle = new T.d_2(-1143625884, ScreenContentLambda.SECTION_TITLE, false);
        // The ContentSlot numbers follow no field order: itemTitle takes SLOT_3 and menuLabel
        // takes SLOT_0. Match each field by name, not by position, when editing.
        itemTitle = new T.d_2(151696349, ContentSlot.SLOT_3, false);
        itemSubtitle = new T.d_2(438180035, ContentSlot.SLOT_6, false);
        itemBody = new T.d_2(783008197, ContentSlot.SLOT_8, false);
        itemCaption = new T.d_2(-736157861, ContentSlot.SLOT_2, false);
        toolbarTitle = new T.d_2(-1262058412, LabelRenderer.TOOLBAR_TITLE, false);
        toolbarSubtitle = new T.d_2(1899084818, LabelRenderer.TOOLBAR_SUBTITLE, false);
        chipLabel = new T.d_2(319420153, LabelRenderer.CHIP_LABEL, false);
        tabLabel = new T.d_2(772903438, ContentSlot.SLOT_7, false);
        menuLabel = new T.d_2(-147157833, ContentSlot.SLOT_0, false);
        // The three sources are mixed freely: dialogTitle uses ScreenContentLambda, while
        // dialogBody and dialogButton use ContentSlot.
        dialogTitle = new T.d_2(-1324389733, ScreenContentLambda.DIALOG_TITLE, false);
        dialogBody = new T.d_2(250731648, ContentSlot.SLOT_5, false);
        dialogButton = new T.d_2(1890475686, ContentSlot.SLOT_4, false);
        fieldLabel = new T.d_2(-873913624, LabelRenderer.FIELD_LABEL, false);
        fieldHint = new T.d_2(-2062706198, LabelRenderer.FIELD_HINT, false);
        errorText = new T.d_2(-1573883043, ContentSlot.SLOT_1, false);
        counterText = new T.d_2(-209384255, LabelRenderer.COUNTER_TEXT, false);
    }
}
