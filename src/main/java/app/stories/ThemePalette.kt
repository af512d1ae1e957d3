package app.stories

import androidx.compose.ui.graphics.Color

/**
 * One of the app's colour themes (see palettes in ThemePalettes.kt); isVip selects the dark
 * colour scheme.
 */
data class ThemePalette(
    val name: String,
    val background: Color,
    val surface: Color,
    val onBackground: Color,
    val primary: Color,
    val secondary: Color,
    val isVip: Boolean,
)
