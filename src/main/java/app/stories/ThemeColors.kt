package app.stories

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.lightColorScheme

/**
 * The theme's accent and muted colours that the compiled-form screens read through
 * ColorSchemeKey (colour values as Color's packed longs): the accent is the palette's second
 * colour, the muted one the scheme's onSurfaceVariant, as for the app's other muted text.
 */
class ThemeColors(@JvmField val accent: Long, @JvmField val muted: Long) {
    constructor(palette: ThemePalette, scheme: ColorScheme) : this(palette.secondary.value.toLong(), scheme.onSurfaceVariant.value.toLong())

    companion object {
        /** Outside applyTheme: the first palette with the default light scheme. */
        @JvmStatic
        fun fallback() = ThemeColors(palettes[0], lightColorScheme())
    }
}
