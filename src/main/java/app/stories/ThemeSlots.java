/*
 * Holds nineteen shared static T.d_2 constants, slotA to slotS, each built from an int, one
 * content member and false.
 */
package app.stories;

/**
 * Abstract with only static fields, so it cannot be instantiated directly and is used only through
 * its constants.
 */
public abstract class ThemeSlots {
    /**
     * All constants are created once when ThemeSlots is first loaded, which also loads each
     * referenced content member's class. The int keys all differ: thirteen constants take
     * PhrasebookContent members, five take ContentSlot members, and slotE takes the member from
     * LabelRenderer.
     */
    public static final T.d_2 slotA = new T.d_2(-67091791, PhrasebookContent.AskAboutLessonButton, false);
    public static final T.d_2 slotB = new T.d_2(698604302, PhrasebookContent.PreviewItem, false);
    public static final T.d_2 slotC = new T.d_2(-1529422715, ContentSlot.SLOT_27, false);
    public static final T.d_2 slotD = new T.d_2(-1095387273, ContentSlot.SLOT_25, false);
    public static final T.d_2 slotE = new T.d_2(-1019570245, LabelRenderer.PhoneFieldPlaceholder, false);
    public static final T.d_2 slotF = new T.d_2(1120276863, PhrasebookContent.LessonFooterItem, false);
    public static final T.d_2 slotG = new T.d_2(-1117315420, ContentSlot.SLOT_26, false);
    public static final T.d_2 slotH = new T.d_2(2113216811, PhrasebookContent.CompletedButton, false);
    public static final T.d_2 slotI = new T.d_2(-48975205, ContentSlot.SLOT_29, false);
    public static final T.d_2 slotJ = new T.d_2(1367866637, PhrasebookContent.UnregisteredLessonNotice, false);
    public static final T.d_2 slotK = new T.d_2(986285833, PhrasebookContent.PracticeItem, false);
    public static final T.d_2 slotL = new T.d_2(1698670894, PhrasebookContent.SaveToFlashcardsButton, false);
    public static final T.d_2 slotM = new T.d_2(-208579111, ContentSlot.SLOT_28, false);
    public static final T.d_2 slotN = new T.d_2(1604150615, PhrasebookContent.KnowItButton, false);
    public static final T.d_2 slotO = new T.d_2(1198765179, PhrasebookContent.FinishPageButton, false);
    public static final T.d_2 slotP = new T.d_2(1487840292, PhrasebookContent.DownloadButton, false);
    public static final T.d_2 slotQ = new T.d_2(1263665253, PhrasebookContent.CloseButton, false);
    public static final T.d_2 slotR = new T.d_2(1920638593, PhrasebookContent.PreviousButton, false);
    public static final T.d_2 slotS = new T.d_2(-494492502, PhrasebookContent.NextButton, false);

}
