/*
 * Creates twenty-one T.d_2 constants during class initialization, each from a distinct fixed int,
 * a content object and false. Fifteen content objects are PhrasebookContent static fields, four
 * are LabelRenderer fields read as Object and two are ScreenContentLambda2 text blocks. All are
 * plain field reads, so the first use of ProgressKeys also runs the static initialization of those
 * three classes if it has not run yet.
 */
package app.stories;


public abstract class ProgressKeys {
    public static final T.d_2 keyFirst;
    public static final T.d_2 keySecond;
    public static final T.d_2 keyThird;
    public static final T.d_2 keyFourth;
    public static final T.d_2 keyFifth;
    public static final T.d_2 keySixth;
    public static final T.d_2 keySeventh;
    public static final T.d_2 keyEighth;
    public static final T.d_2 keyNinth;
    public static final T.d_2 keyTenth;
    public static final T.d_2 keyEleventh;
    public static final T.d_2 keyTwelfth;
    public static final T.d_2 keyThirteenth;
    public static final T.d_2 keyFourteenth;
    public static final T.d_2 keyFifteenth;
    public static final T.d_2 keySixteenth;
    public static final T.d_2 keySeventeenth;
    public static final T.d_2 keyEighteenth;
    public static final T.d_2 keyNineteenth;
    public static final T.d_2 keyTwentieth;
    public static final T.d_2 keyTwentyFirst;

    static {
        PhrasebookContent backToLoginButton = PhrasebookContent.BackToLoginButton;
        // Key fields are named only by position; keyFirst pairs with the back-to-login button, so
        // go by the field on the right, not the key name, when matching a key to its content.
        keyFirst = new T.d_2(1008605105, backToLoginButton, false);
        ScreenContentLambda2 textBlockOne = ScreenContentLambda2.textBlockOne;
        keySecond = new T.d_2(1195266448, textBlockOne, false);
        // LabelRenderer values are held in Object locals, so no type is checked here before they
        // reach T.d_2.
        Object phoneMask = LabelRenderer.PhoneMask;
        keyThird = new T.d_2(-1010375919, phoneMask, false);
        ScreenContentLambda2 textBlockTwo = ScreenContentLambda2.textBlockTwo;
        keyFourth = new T.d_2(1987762727, textBlockTwo, false);
        // keyFifth, keySeventh and keyEighth hold the paste-code, send-code and change-number
        // buttons, with the invite-friend label between them at keySixth.
        PhrasebookContent pasteSmsCode = PhrasebookContent.PasteSmsCodeButton;
        keyFifth = new T.d_2(868907108, pasteSmsCode, false);
        Object inviteFriend = LabelRenderer.InviteFriendOption;
        keySixth = new T.d_2(-790544583, inviteFriend, false);
        PhrasebookContent sendSms = PhrasebookContent.SendSmsCodeButton;
        keySeventh = new T.d_2(236405506, sendSms, false);
        PhrasebookContent changeNumber = PhrasebookContent.ChangeNumberButton;
        keyEighth = new T.d_2(1399127985, changeNumber, false);
        PhrasebookContent haveEmailAccount = PhrasebookContent.HaveEmailAccountButton;
        keyNinth = new T.d_2(1263357236, haveEmailAccount, false);
        PhrasebookContent continueGuest = PhrasebookContent.ContinueAsGuestButton;
        keyTenth = new T.d_2(451454813, continueGuest, false);
        PhrasebookContent cancel = PhrasebookContent.CancelButton;
        keyEleventh = new T.d_2(692433690, cancel, false);
        // keyTwelfth and keyThirteenth are the only consecutive LabelRenderer keys.
        Object oldEmail = LabelRenderer.OldEmailLabel;
        keyTwelfth = new T.d_2(-1632082798, oldEmail, false);
        Object oldPassword = LabelRenderer.OldPasswordLabel;
        keyThirteenth = new T.d_2(-1235922359, oldPassword, false);
        PhrasebookContent existing = PhrasebookContent.ExistingAccountButton;
        // From keyFourteenth to the end every key uses a PhrasebookContent field.
        keyFourteenth = new T.d_2(-568499032, existing, false);
        PhrasebookContent glassCard = PhrasebookContent.GlassCardContent;
        keyFifteenth = new T.d_2(1724723591, glassCard, false);
        PhrasebookContent copyLink = PhrasebookContent.CopyLinkButton;
        keySixteenth = new T.d_2(1568234068, copyLink, false);
        PhrasebookContent invite = PhrasebookContent.InviteButton;
        keySeventeenth = new T.d_2(-1575715214, invite, false);
        PhrasebookContent copyCode = PhrasebookContent.CopyCodeButton;
        keyEighteenth = new T.d_2(-544391717, copyCode, false);
        PhrasebookContent updateButton = PhrasebookContent.UpdateButton;
        keyNineteenth = new T.d_2(1200061056, updateButton, false);
        PhrasebookContent retry = PhrasebookContent.RetryButton;
        keyTwentieth = new T.d_2(1580999945, retry, false);
        PhrasebookContent linkPhone = PhrasebookContent.LinkPhoneButton;
        keyTwentyFirst = new T.d_2(-1571531368, linkPhone, false);
    }
}
