package app.stories;

/**
 * One shared ActionKey per composable block. Each pairs a fixed integer with the block it wraps,
 * and false is passed as the third argument to all of them.
 */
public abstract class ThemeSlots {
    /**
     * The keys are static finals, built once when the class loads. Every caller then reuses the
     * same key object across compositions. The letter order of the fields has no link to the
     * integers or to the blocks they wrap, so add a new slot as a new field with its own distinct
     * integer.
     */
    public static final lambdas.ActionKey slotA = new lambdas.ActionKey(-67091791, PhrasebookContent.AskAboutLessonButton, false);
    public static final lambdas.ActionKey slotB = new lambdas.ActionKey(698604302, PhrasebookContent.PreviewItem, false);
    public static final lambdas.ActionKey slotC = new lambdas.ActionKey(-1529422715, ContentSlot.SLOT_27, false);
    public static final lambdas.ActionKey slotD = new lambdas.ActionKey(-1095387273, ContentSlot.SLOT_25, false);
    public static final lambdas.ActionKey slotE = new lambdas.ActionKey(-1019570245, LabelRenderer.PhoneFieldPlaceholder, false);
    public static final lambdas.ActionKey slotF = new lambdas.ActionKey(1120276863, PhrasebookContent.LessonFooterItem, false);
    public static final lambdas.ActionKey slotG = new lambdas.ActionKey(-1117315420, ContentSlot.SLOT_26, false);
    public static final lambdas.ActionKey slotH = new lambdas.ActionKey(2113216811, PhrasebookContent.CompletedButton, false);
    public static final lambdas.ActionKey slotI = new lambdas.ActionKey(-48975205, ContentSlot.SLOT_29, false);
    public static final lambdas.ActionKey slotJ = new lambdas.ActionKey(1367866637, PhrasebookContent.UnregisteredLessonNotice, false);
    public static final lambdas.ActionKey slotK = new lambdas.ActionKey(986285833, PhrasebookContent.PracticeItem, false);
    public static final lambdas.ActionKey slotL = new lambdas.ActionKey(1698670894, PhrasebookContent.SaveToFlashcardsButton, false);
    public static final lambdas.ActionKey slotM = new lambdas.ActionKey(-208579111, ContentSlot.SLOT_28, false);
    public static final lambdas.ActionKey slotN = new lambdas.ActionKey(1604150615, PhrasebookContent.KnowItButton, false);
    public static final lambdas.ActionKey slotO = new lambdas.ActionKey(1198765179, PhrasebookContent.FinishPageButton, false);
    public static final lambdas.ActionKey slotP = new lambdas.ActionKey(1487840292, PhrasebookContent.DownloadButton, false);
    public static final lambdas.ActionKey slotQ = new lambdas.ActionKey(1263665253, PhrasebookContent.CloseButton, false);
    public static final lambdas.ActionKey slotR = new lambdas.ActionKey(1920638593, PhrasebookContent.PreviousButton, false);
    public static final lambdas.ActionKey slotS = new lambdas.ActionKey(-494492502, PhrasebookContent.NextButton, false);

}
