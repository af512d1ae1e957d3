package app.stories;

import androidx.compose.runtime.Composer;

/** Screens and widgets of InfoCards.kt that ScreenContentRouter and ScreenContent2 call in compiled form. */
public final class InfoCards {
    private InfoCards() {
    }

    /** The profile route (kind 1): account, theme, links and account deletion; navigate opens a route. */
    @SuppressWarnings("unchecked")
    public static void profileScreen(UiState state, LessonViewModel vm, kotlin.jvm.functions.Function1 navigate, Composer composer, int changed) {
        ProfileRouteScreensKt.ProfileRouteScreen(state, vm, navigate, composer, 0);
    }

    /** A one-line message in a list, such as a language that was not found. */
    public static void messageItem(String text, Composer composer, int changed) {
        app.lesson.ui.KitTextsKt.StatusMessage(text, composer, changed);
    }

    /** TitledText(text, subtitle) of InfoCards.kt in compiled form. */
    public static void TitledText(String text, String subtitle, Composer composer, int changed, int defaults) {
        InfoCardsKt.TitledText(text, subtitle, composer, changed, defaults);
    }

    /**
     * JourneyUnitCard's body, called in compiled form with the GlassCard's column scope; changed is not handed on
     * (its bits describe the scope alone, the card's own fields are compared).
     */
    public static void journeyUnitCard(JourneyUnitCard card, Object scope, Object composer, Object changed) {
        card.invoke((androidx.compose.foundation.layout.ColumnScope) scope, (Composer) composer, 0);
    }
}
