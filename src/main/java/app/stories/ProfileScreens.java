package app.stories;

import androidx.compose.runtime.Composer;

/** Widgets of InfoCards.kt that the content lambdas call in compiled form under this holder's name. */
public final class ProfileScreens {
    private ProfileScreens() {
    }

    /** TitledText(text, subtitle) of InfoCards.kt. */
    public static void TitledText(String text, String subtitle, Composer composer, int changed, int defaults) {
        InfoCardsKt.TitledText(text, subtitle, composer, changed, defaults);
    }

    /** LoadingIndicator() of InfoCards.kt: the root's logo while the session is restored. */
    public static void loadingScreen(int changed, Composer composer) {
        InfoCardsKt.LoadingIndicator(composer, changed);
    }

    /** ProfileScreen(s, vm) of InfoCards.kt: the root's scaffold once signed in or entered as a guest. */
    public static void mainScreen(UiState state, LessonViewModel viewModel, Composer composer, int changed) {
        InfoCardsKt.ProfileScreen(state, viewModel, composer, changed);
    }

    /** PanelCard(title) of InfoCards.kt. */
    public static void PanelCard(String title, Composer composer, int changed) {
        InfoCardsKt.PanelCard(title, composer, changed);
    }

    /** TitledText(text, subtitle) of InfoCards.kt, as the restart lambdas call it. */
    public static void infoRow(String text, String subtitle, Composer composer, int changed, int defaults) {
        InfoCardsKt.TitledText(text, subtitle, composer, changed, defaults);
    }
}
