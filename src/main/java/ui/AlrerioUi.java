package ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.lesson.ui.LessonUiKtKt;
import app.lesson.ui.WidgetKitKt;

/** The widgets the arena and story cards call in compiled form, handed to the widget kit. */
public final class AlrerioUi {
    private AlrerioUi() {
    }

    /** A small label with an optional icon (default bit 1: no icon). */
    public static void Chip(String text, ImageVector icon, Composer composer, int changed, int defaults) {
        LessonUiKtKt.InfoChip(text, icon, composer, changed, defaults);
    }

    public static void DrawableImage(int resId, int changed, Composer composer, Modifier modifier) {
        LessonUiKtKt.IconTile(resId, modifier, composer, 0);
    }

    /** The badge of a language code, [size] dp wide. */
    public static void LanguageFlag(String code, float size, Composer composer, int changed) {
        WidgetKitKt.LanguageBadge(code, (int) size, composer, 0);
    }

    public static ImageVector getStatusIcon() {
        return LessonUiKtKt.checkCircleIcon();
    }
}
