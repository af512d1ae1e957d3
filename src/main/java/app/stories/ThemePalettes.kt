/*
 * Holds six named colour palettes and wraps content in a MaterialTheme built from the palette
 * chosen by name. applyTheme looks up the palette and derives a dark or light Material colour
 * scheme from it. It also puts the app font family on each text style, sets rounded shapes and
 * exposes the raw palette through LocalPalette. buildPolygon scales unit-space points into a
 * closed Path, and ThemeSection draws onto a Canvas.
 */
@file:JvmName("ThemePalettes")

package app.stories

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Shapes
import androidx.compose.material3.Typography
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontVariation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Order matters: palettes reads these by index, and applyTheme matches against these English
 * names, not the Persian labels.
 */
val THEME_NAMES = listOf("Crystal Light", "Black Gold VIP", "Pink Pearl", "Emerald Ocean", "Dolphin Glass", "Purple Galaxy")

/**
 * Display labels keyed by the English names, so a new theme needs an entry here, in THEME_NAMES
 * and in palettes.
 */
val PERSIAN_THEME_NAMES = mapOf(
"Crystal Light" to "کریستال روشن",
"Black Gold VIP" to "مشکی طلایی ویژه",
"Pink Pearl" to "مروارید صورتی",
"Emerald Ocean" to "اقیانوس زمردی",
"Dolphin Glass" to "آبی شیشه\u200cای",
"Purple Galaxy" to "کهکشان بنفش",
)

/**
 * Entries 1 and 5 (Black Gold VIP and Purple Galaxy) pass true as the last argument; the others
 * pass false.
 */
val palettes = listOf(
ThemePalette(THEME_NAMES[0], Color(0xFFFBFAFE), Color(0xFFFFFFFF), Color(0xFF241B36), Color(0xFF6651C7), Color(0xFF2678C8), false),
ThemePalette(THEME_NAMES[1], Color(0xFF100F0C), Color(0xFF211F18), Color(0xFFF9F1DD), Color(0xFFE0BD6D), Color(0xFFC9933E), true),
ThemePalette(THEME_NAMES[2], Color(0xFFFFFAFC), Color(0xFFFFFFFF), Color(0xFF2F1D27), Color(0xFFA92E6A), Color(0xFF7E56A8), false),
ThemePalette(THEME_NAMES[3], Color(0xFFF0FAF6), Color.White, Color(0xFF16392E), Color(0xFF15775B), Color(0xFF207689), false),
ThemePalette(THEME_NAMES[4], Color(0xFFF1F9FF), Color.White, Color(0xFF15364D), Color(0xFF176BAC), Color(0xFF187E8C), false),
ThemePalette(THEME_NAMES[5], Color(0xFF050E1C), Color(0xFF121E34), Color(0xFFEEF3FF), Color(0xFF92ABFF), Color(0xFF50E2EF), true),
)

/**
 * Reads outside applyTheme get the first palette, and because the local is static, a new provided
 * value recomposes the whole subtree.
 */
val LocalPalette = staticCompositionLocalOf { palettes[0] }

@Composable
fun applyTheme(name: String, content: @Composable () -> Unit) {
// An unknown name, or a Persian label, falls back to Crystal Light.
val palette = palettes.firstOrNull { it.name == name } ?: palettes[0]
// Keyed on the name alone, so the scheme is rebuilt only when a different palette is chosen.
val colorScheme = remember(palette.name) {
if (palette.isVip) {
// Both dark palettes share the same fixed primaryContainer, onSurfaceVariant and outline colours.
darkColorScheme(
primary = palette.primary,
primaryContainer = Color(0xFF253B6C),
secondary = palette.secondary,
background = palette.background,
onBackground = palette.onBackground,
surface = palette.surface,
onSurface = palette.onBackground,
onSurfaceVariant = Color(0xFFACBBD2),
outline = Color(0xFF4D638B),
)
} else {
// Container and outline tones are the primary colour at reduced alpha, so for Pink Pearl,
// primaryContainer is 0xA92E6A at 12% opacity.
lightColorScheme(
primary = palette.primary,
primaryContainer = palette.primary.copy(alpha = 0.12f),
onPrimaryContainer = palette.onBackground,
secondary = palette.secondary,
background = palette.background,
onBackground = palette.onBackground,
surface = palette.surface,
onSurface = palette.onBackground,
surfaceVariant = Color(0xFFF4F1F6),
onSurfaceVariant = Color(0xFF5F5863),
outline = palette.primary.copy(alpha = 0.38f),
outlineVariant = palette.primary.copy(alpha = 0.18f),
)
}
}
// Default Material typography with the app font family applied to every style
val typography = remember {
val fontFamily = FontFamily(L0.y_2(L0.t_2.m, FontVariation.Settings()))
// Starts from Material defaults, and headlineSmall, bodyLarge and bodyMedium also get taller line
// heights of 31, 26 and 23 sp.
val base = Typography()
Typography(
displayLarge = base.displayLarge.copy(fontFamily = fontFamily),
displayMedium = base.displayMedium.copy(fontFamily = fontFamily),
displaySmall = base.displaySmall.copy(fontFamily = fontFamily),
headlineLarge = base.headlineLarge.copy(fontFamily = fontFamily),
headlineMedium = base.headlineMedium.copy(fontFamily = fontFamily),
headlineSmall = base.headlineSmall.copy(fontFamily = fontFamily, lineHeight = 31.sp),
titleLarge = base.titleLarge.copy(fontFamily = fontFamily),
titleMedium = base.titleMedium.copy(fontFamily = fontFamily),
titleSmall = base.titleSmall.copy(fontFamily = fontFamily),
bodyLarge = base.bodyLarge.copy(fontFamily = fontFamily, lineHeight = 26.sp),
bodyMedium = base.bodyMedium.copy(fontFamily = fontFamily, lineHeight = 23.sp),
bodySmall = base.bodySmall.copy(fontFamily = fontFamily),
labelLarge = base.labelLarge.copy(fontFamily = fontFamily),
labelMedium = base.labelMedium.copy(fontFamily = fontFamily),
labelSmall = base.labelSmall.copy(fontFamily = fontFamily),
)
}
// Integer arguments are percentages of the shape's shorter side, so a medium 100 by 40 dp
// component gets 8.8 dp corners.
val shapes = remember {
Shapes(
small = RoundedCornerShape(14),
medium = RoundedCornerShape(22),
large = RoundedCornerShape(30),
)
}
CompositionLocalProvider(LocalPalette provides palette, ColorSchemeKey.INSTANCE provides ThemeColors(palette, colorScheme)) {
MaterialTheme(colorScheme = colorScheme, shapes = shapes, typography = typography, content = content)
}
}

// Closed polygon through the given points, each scaled by the width and height
fun buildPolygon(w: Float, h: Float, vararg points: Pair<Float, Float>): Path {
val path = Path()
// At least one point is needed; with w 100 and h 50, the point (0.5, 0.2) lands at (50, 10).
path.moveTo(points[0].first * w, points[0].second * h)
points.drop(1).forEach { (px, py) ->
path.lineTo(px * w, py * h)
}
path.close()
return path
}

/**
 * Modifier in the comparison is the empty companion object, so any supplied chain, even one with
 * no size, skips the default.
 */
@Composable
fun ThemeSection(modifier: Modifier) {
// Falls back to a 52dp square only when no modifier was supplied
Canvas(
modifier = modifier.then(if (modifier == Modifier) Modifier.size(52.dp) else Modifier),
onDraw = remember { DrawLambdas(24) },
)
}
