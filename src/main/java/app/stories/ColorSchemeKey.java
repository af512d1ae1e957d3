package app.stories;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** The composition local of the theme's ThemeColors, provided by applyTheme. */
public final class ColorSchemeKey {
    private ColorSchemeKey() {
    }

    public static final ProvidableCompositionLocal<ThemeColors> INSTANCE = CompositionLocalKt.staticCompositionLocalOf(ThemeColors::fallback);
}
