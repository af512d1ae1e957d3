/*
 * Holds eleven shared constant objects, each built once when the class loads from a T.d_2 taking
 * an integer key, a content object from ScreenContent2 or ScreenTextLambda, and false. Callers
 * reuse these fields rather than building new wrappers on every use.
 */
package app.stories;

public abstract class CachedLambdas {
    public static final T.d_2 BadgeLambda = new T.d_2(963803238, ScreenContent2.VoiceErrorButton, false);
    public static final T.d_2 ButtonLambda = new T.d_2(1169629295, ScreenContent2.LastSessionButton, false);
    public static final T.d_2 DividerLambda = new T.d_2(-1196416858, ScreenContent2.RefreshTrainingButton, false);
    public static final T.d_2 FooterLambda = new T.d_2(2110570161, ScreenContent2.WrongAnswersButton, false);
    public static final T.d_2 HeaderLambda = new T.d_2(-1888354350, ScreenContent2.ErrorRetryButton, false);
    public static final T.d_2 IconLambda = new T.d_2(868591520, ScreenContent2.SkipWordButton, false);
    public static final T.d_2 ItemRowLambda = new T.d_2(283625151, ScreenContent2.BackToTrainingButton, false);
    public static final T.d_2 ListItemLambda = new T.d_2(-1146902394, ScreenContent2.ReviewAnswerButton, false);
    /**
     * StatsLambda is the one entry built on a ScreenTextLambda instance; every other field here
     * wraps a ScreenContent2 member. To know what a field holds, go by its second argument rather
     * than by its name.
     */
    public static final T.d_2 StatsLambda = new T.d_2(-1344941483, ScreenTextLambda.ReplyLanguageLabel, false);
    public static final T.d_2 SubtitleLambda = new T.d_2(-1858841901, ScreenContent2.RepeatButton, false);
    public static final T.d_2 TitleLambda = new T.d_2(1027497383, ScreenContent2.VoiceDeviceButton, false);
}
