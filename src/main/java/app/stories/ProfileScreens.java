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

    /** PanelCard(title) of InfoCards.kt. */
    public static void PanelCard(String title, Composer composer, int changed) {
        InfoCardsKt.PanelCard(title, composer, changed);
    }
}
