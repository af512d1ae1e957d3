package app.stories;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Compose lambda wrappers, built once when the class loads. The integer passed with each block is
 * its fixed key, and changing or swapping a key makes Compose treat that content as a different
 * group.
 */
public abstract class ProgressKeys {
    public static final ComposableLambdaImpl keyFirst;
    public static final ComposableLambdaImpl keySecond;
    public static final ComposableLambdaImpl keyThird;
    public static final ComposableLambdaImpl keyFourth;
    public static final ComposableLambdaImpl keyFifth;
    public static final ComposableLambdaImpl keySixth;
    public static final ComposableLambdaImpl keySeventh;
    public static final ComposableLambdaImpl keyEighth;
    public static final ComposableLambdaImpl keyNinth;
    public static final ComposableLambdaImpl keyTenth;
    public static final ComposableLambdaImpl keyEleventh;
    public static final ComposableLambdaImpl keyTwelfth;
    public static final ComposableLambdaImpl keyThirteenth;
    public static final ComposableLambdaImpl keyFourteenth;
    public static final ComposableLambdaImpl keyFifteenth;
    public static final ComposableLambdaImpl keySixteenth;
    public static final ComposableLambdaImpl keySeventeenth;
    public static final ComposableLambdaImpl keyEighteenth;
    public static final ComposableLambdaImpl keyNineteenth;
    public static final ComposableLambdaImpl keyTwentieth;
    public static final ComposableLambdaImpl keyTwentyFirst;

    static {
        // Each field wraps exactly one content block. PhrasebookContent, ScreenContentLambda2 and
        // LabelRenderer entries are mixed, and field order follows the assignments here, not the
        // block types.
        PhrasebookContent backToLoginButton = PhrasebookContent.BackToLoginButton;
        // Every wrapper here passes false as the last argument. Keep that for a new field, and
        // give it its own key rather than copying one of these.
        keyFirst = new ComposableLambdaImpl(1008605105, backToLoginButton, false);
        ScreenContentLambda2 textBlockOne = ScreenContentLambda2.textBlockOne;
        keySecond = new ComposableLambdaImpl(1195266448, textBlockOne, false);
        LabelRenderer phoneMask = LabelRenderer.PhoneMask;
        keyThird = new ComposableLambdaImpl(-1010375919, phoneMask, false);
        ScreenContentLambda2 textBlockTwo = ScreenContentLambda2.textBlockTwo;
        keyFourth = new ComposableLambdaImpl(1987762727, textBlockTwo, false);
        PhrasebookContent pasteSmsCode = PhrasebookContent.PasteSmsCodeButton;
        keyFifth = new ComposableLambdaImpl(868907108, pasteSmsCode, false);
        LabelRenderer inviteFriend = LabelRenderer.InviteFriendOption;
        keySixth = new ComposableLambdaImpl(-790544583, inviteFriend, false);
        PhrasebookContent sendSms = PhrasebookContent.SendSmsCodeButton;
        keySeventh = new ComposableLambdaImpl(236405506, sendSms, false);
        PhrasebookContent changeNumber = PhrasebookContent.ChangeNumberButton;
        keyEighth = new ComposableLambdaImpl(1399127985, changeNumber, false);
        PhrasebookContent haveEmailAccount = PhrasebookContent.HaveEmailAccountButton;
        keyNinth = new ComposableLambdaImpl(1263357236, haveEmailAccount, false);
        PhrasebookContent continueGuest = PhrasebookContent.ContinueAsGuestButton;
        keyTenth = new ComposableLambdaImpl(451454813, continueGuest, false);
        PhrasebookContent cancel = PhrasebookContent.CancelButton;
        keyEleventh = new ComposableLambdaImpl(692433690, cancel, false);
        LabelRenderer oldEmail = LabelRenderer.OldEmailLabel;
        keyTwelfth = new ComposableLambdaImpl(-1632082798, oldEmail, false);
        LabelRenderer oldPassword = LabelRenderer.OldPasswordLabel;
        keyThirteenth = new ComposableLambdaImpl(-1235922359, oldPassword, false);
        PhrasebookContent existing = PhrasebookContent.ExistingAccountButton;
        keyFourteenth = new ComposableLambdaImpl(-568499032, existing, false);
        PhrasebookContent glassCard = PhrasebookContent.GlassCardContent;
        keyFifteenth = new ComposableLambdaImpl(1724723591, glassCard, false);
        PhrasebookContent copyLink = PhrasebookContent.CopyLinkButton;
        keySixteenth = new ComposableLambdaImpl(1568234068, copyLink, false);
        PhrasebookContent invite = PhrasebookContent.InviteButton;
        keySeventeenth = new ComposableLambdaImpl(-1575715214, invite, false);
        PhrasebookContent copyCode = PhrasebookContent.CopyCodeButton;
        keyEighteenth = new ComposableLambdaImpl(-544391717, copyCode, false);
        PhrasebookContent updateButton = PhrasebookContent.UpdateButton;
        keyNineteenth = new ComposableLambdaImpl(1200061056, updateButton, false);
        PhrasebookContent retry = PhrasebookContent.RetryButton;
        keyTwentieth = new ComposableLambdaImpl(1580999945, retry, false);
        PhrasebookContent linkPhone = PhrasebookContent.LinkPhoneButton;
        keyTwentyFirst = new ComposableLambdaImpl(-1571531368, linkPhone, false);
    }
}
