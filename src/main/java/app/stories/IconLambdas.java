/*
 * Holds seventeen shared constant objects. Each one is built once, at class load, from T.d_2 with
 * an integer key, a content object and false. Most wrap ScreenContent2 members; a few wrap
 * ScreenTextLambda instances, and one wraps a PreviewSlots value. The field names do not tell what
 * is wrapped, so the second argument is the reliable guide.
 */
package app.stories;

public abstract class IconLambdas {
    public static final T.d_2 AddIconLambda = new T.d_2(-916524663, ScreenContent2.UpdateAppointmentsButton, false);
    /**
     * BackIconLambda, CloseIconLambda, MenuIconLambda, RefreshIconLambda and ShareIconLambda each
     * wrap a ScreenTextLambda instance. Which text or icon they show therefore depends on that
     * instance's variant in ScreenTextLambda.g.
     */
    public static final T.d_2 BackIconLambda = new T.d_2(1217382911, ScreenTextLambda.RelationsLabel, false);
    /**
     * CheckIconLambda is the only field built from PreviewSlots rather than from the
     * ScreenContent2 or ScreenTextLambda constants.
     */
    public static final T.d_2 CheckIconLambda = new T.d_2(878017228, PreviewSlots.outlinedButtonSample, false);
    public static final T.d_2 CloseIconLambda = new T.d_2(1854563880, ScreenTextLambda.BankLimitLabel, false);
    public static final T.d_2 DeleteIconLambda = new T.d_2(1052190239, ScreenContent2.DeleteFromNotebookButton, false);
    public static final T.d_2 EditIconLambda = new T.d_2(-822401569, ScreenContent2.NotebookItem, false);
    public static final T.d_2 FilterIconLambda = new T.d_2(1067862303, ScreenContent2.NoticedButton, false);
    public static final T.d_2 HomeIconLambda = new T.d_2(1424879945, ScreenContent2.ViewAccessButton, false);
    public static final T.d_2 InfoIconLambda = new T.d_2(-501768085, ScreenContent2.BackToLanguageGamesButton, false);
    public static final T.d_2 MenuIconLambda = new T.d_2(1120200087, ScreenTextLambda.StatsNoteLabel, false);
    public static final T.d_2 NavigationIconLambda = new T.d_2(1380747453, ScreenContent2.RetryFilledButton, false);
    public static final T.d_2 ProfileIconLambda = new T.d_2(-2003457643, ScreenContent2.LanguageCoursesButton, false);
    public static final T.d_2 RefreshIconLambda = new T.d_2(-2079112, ScreenTextLambda.ExerciseLengthLabel, false);
    public static final T.d_2 SearchIconLambda = new T.d_2(182180350, ScreenContent2.DefaultProgressItem, false);
    public static final T.d_2 SettingsIconLambda = new T.d_2(-2055168317, ScreenContent2.RetryOutlinedButton, false);
    public static final T.d_2 ShareIconLambda = new T.d_2(1030558816, ScreenTextLambda.RoutineGuideLabel, false);
    public static final T.d_2 WarningIconLambda = new T.d_2(1351155225, ScreenContent2.ProgressIndicator, false);
}
