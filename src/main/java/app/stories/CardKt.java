package app.stories;

import androidx.compose.runtime.Composer;

/** The titled card the restart lambdas call in compiled form under this holder's name. */
public final class CardKt {
    private CardKt() {
    }

    /** PanelCard(title, content) of the kit's KitCards.kt. */
    public static void card(String title, kotlin.jvm.functions.Function3 content, Composer composer, int changed) {
        app.lesson.ui.KitCardsKt.PanelCard(title, content, composer, changed);
    }
}
