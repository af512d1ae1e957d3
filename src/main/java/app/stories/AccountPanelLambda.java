/*
 * Chooses which account-related screen to compose from a MutableState holding a UiState, or wraps
 * that same choice in a right-to-left layout. In mode 0, g reads the state several times and walks
 * an ordered chain. While starting it shows a loading screen. When a legacy link is required it
 * shows the account panel with a sign-out reference. For a loaded profile it shows the
 * verification or main screen, and otherwise the account panel with the message. Any other
 * selector builds a mode-0 instance with the same view model, message and state, wraps it with
 * T.j_2.d, and passes it to L.b_2.a with a value built from LayoutDirection.Rtl.
 */
package app.stories;

import java.util.List;

import app.icons.IconCache;

public final class AccountPanelLambda implements p4.e_2 {
    /**
     * 0 selects the screen chain; any other value takes the default branch, which always creates a
     * mode-0 instance, so the wrapping happens only once.
     */
    public final int selector;
    public final LessonViewModel viewModel;
    public final String message;
    public final androidx.compose.runtime.MutableState state;

    public AccountPanelLambda(LessonViewModel lessonViewModel, String str, androidx.compose.runtime.MutableState state, int i) {
        this.selector = i;
        this.viewModel = lessonViewModel;
        this.message = str;
        this.state = state;
    }

    @Override
    public final Object g(Object composerArg, Object changedArg) {
        b4.p_2 unit = b4.p_2.a;
        androidx.compose.runtime.MutableState state = this.state;
        switch (this.selector) {
            case 0: {
                L.o_2 composer = (L.o_2) composerArg;
                // Skip when nothing changed and the composer allows skipping.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.x()) {
                    composer.O();
                } else {
                    // Order matters: a state with both starting and legacyLinkRequired true shows
                    // only the loading screen, and legacyLinkRequired is tested before the
                    // profile.
                    if (((UiState) state.getValue()).getStarting()) {
                        composer.U(-1112305710);
                        ProfileScreens.loadingScreen(0, composer);
                        composer.p(false);
                    } else {
                        boolean locked = ((UiState) state.getValue()).getLegacyLinkRequired();
                        LessonViewModel lessonViewModel = this.viewModel;
                        if (locked) {
                            composer.U(-1112303998);
                            UiState value = (UiState) state.getValue();
                            composer.U(5004770);
                            boolean changed = composer.i(lessonViewModel);
                            // The stored slot value is reused unless composer.i reports true for
                            // the view model or the value equals L.k_2.a; in that case a new
                            // reference to signOut is built and stored with f0 before use.
                            Object remembered = composer.I();
                            // Remembers a reference to the view model's logout action.
                            if (changed || remembered == L.k_2.a) {
                                E.f0_2 logoutReference = new E.f0_2(0, lessonViewModel, LessonViewModel.class, "signOut", "signOut()V", 0, 2);
                                composer.f0(logoutReference);
                                remembered = logoutReference;
                            }
                            v4.e_2 function = (v4.e_2) remembered;
                            composer.p(false);
                            IconCache.accountPanel(value, lessonViewModel, true, (p4.a_2) function, null, composer, 384, 16);
                            composer.p(false);
                        } else if (((UiState) state.getValue()).getProfile() != null && !((UiState) state.getValue()).getAuthRequested()) {
                            // Verification is shown only for an unverified learner whose status is
                            // exactly "unchecked", "required" or "error"; for example, an
                            // unverified learner with status "ok" gets the main screen.
                            if (!((UiState) state.getValue()).getVerified() && c4.m_2.p0(new String[]{"unchecked", "required", "error"})
                                    .contains(((UiState) state.getValue()).getLearnerStatus())) {
                                composer.U(-1112295903);
                                TextNoteScreens.verificationScreen((UiState) state.getValue(), lessonViewModel, composer, 0);
                                composer.p(false);
                            } else {
                                composer.U(-1112294599);
                                ProfileScreens.mainScreen((UiState) state.getValue(), lessonViewModel, composer, 0);
                                composer.p(false);
                            }
                        } else {
                            composer.U(-1112300388);
                            IconCache.accountPanel((UiState) state.getValue(), lessonViewModel, false, null, this.message, composer, 0, 12);
                            composer.p(false);
                        }
                    }
                }
                return unit;
            }
            default: {
                L.o_2 composer2 = (L.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer2.x()) {
                    composer2.O();
                } else {
                    // Shows the panel with a right-to-left layout direction.
                    L.b_2.a(x0.n0_2.n.a(androidx.compose.ui.unit.LayoutDirection.Rtl), T.j_2.d(-224620886, new AccountPanelLambda(this.viewModel, this.message, state, 0), composer2), composer2, 56);
                }
                return unit;
            }
        }
    }
}
