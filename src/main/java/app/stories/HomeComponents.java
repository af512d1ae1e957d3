package app.stories;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.lesson.ui.KitCardsKt;
import app.lesson.ui.LessonUiKt;
import kotlin.jvm.functions.Function0;

/** The home screen's cards as its compiled code calls them; each hands on to the kit (app.lesson.ui). */
public final class HomeComponents {
    private HomeComponents() {
    }

    public static void DrawInfoCard(String eyebrow, String title, String body, int imageRes, String actionLabel, Function0 onAction, Composer composer, int changed, int defaults) {
        KitCardsKt.DrawInfoCard(eyebrow, title, body, imageRes, actionLabel, onAction, composer, changed, defaults);
    }

    public static void FeatureCard(String title, String subtitle, int imageRes, boolean locked, Function0 onClick, Composer composer, int changed) {
        KitCardsKt.FeatureCard(title, subtitle, imageRes, locked, onClick, composer, changed);
    }

    public static void ShowResourceIcon(int imageRes, int changed, Composer composer, Modifier modifier) {
        LessonUiKt.IconTile(imageRes, changed, composer, modifier);
    }

    // ---- screen members (written with the screens) ----
}
