/*
 * Immutable value pairing a title and short label with primary and secondary colors.
 */
package app.stories

import androidx.compose.ui.graphics.Color

data class LanguageLogoSpec(
    val title: String,
    val short: String,
    val primary: Color,
    val secondary: Color,
)
