/*
 * Builds seven filled icons as 24 by 24 vector images and caches each in a top-level field. Every
 * builder returns its field when that is non-null; otherwise it traces the outline with a
 * PathBuilder, adds it with a black fill, builds it, stores the result and returns it. The icons
 * share no state, so they can be requested in any order. The black is fixed in the vector, so any
 * other colour must come from whatever draws it.
 */
package app.ui.lesson

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp

/**
 * Each icon is built on its first call and then reused from these fields.
 */
var cachedAutoAwesome: ImageVector? = null
/**
 * These are plain public vars with no locking: setting one to null makes the next call rebuild
 * that icon, and any non-null vector put here is returned as it is.
 */
var cachedChevronLeft: ImageVector? = null
var cachedFavorite: ImageVector? = null
var cachedMenuBook: ImageVector? = null
var cachedRadioButtonUnchecked: ImageVector? = null
var cachedSearch: ImageVector? = null
var cachedViewModule: ImageVector? = null

fun radioButtonUncheckedIcon(): ImageVector {
  cachedRadioButtonUnchecked?.let { return it }
  // The default size is 24 dp on a 24-unit viewport, so at that size one path unit is one dp.
  val builder = ImageVector.Builder("Filled.RadioButtonUnchecked", 24.dp, 24.dp, 24f, 24f)
  builder.addPath(PathBuilder().apply {
    moveTo(12f, 2f)
    curveTo(6.48f, 2f, 2f, 6.48f, 2f, 12f)
    // A reflective curve mirrors the previous segment's second control point through the current
    // point, so only the second control point and the end are given; relative forms add to the
    // current point, so from (2, 12) the offsets (10, 10) end at (12, 22).
    reflectiveCurveToRelative(4.48f, 10f, 10f, 10f)
    reflectiveCurveToRelative(10f, -4.48f, 10f, -10f)
    reflectiveCurveTo(17.52f, 2f, 12f, 2f)
    close()
    // A second circle, of radius 8 inside the radius-10 one and wound the other way; under the
    // default non-zero fill rule their overlap cancels, which leaves a ring.
    moveTo(12f, 20f)
    curveToRelative(-4.42f, 0f, -8f, -3.58f, -8f, -8f)
    reflectiveCurveToRelative(3.58f, -8f, 8f, -8f)
    reflectiveCurveToRelative(8f, 3.58f, 8f, 8f)
    reflectiveCurveToRelative(-3.58f, 8f, -8f, 8f)
    close()
  }.nodes, fill = SolidColor(Color.Black))
  // The vector is stored before it is returned, so the first caller and every later caller get the
  // same instance.
  return builder.build().also { cachedRadioButtonUnchecked = it }
}

fun searchIcon(): ImageVector {
  cachedSearch?.let { return it }
  val builder = ImageVector.Builder("Filled.Search", 24.dp, 24.dp, 24f, 24f)
  builder.addPath(PathBuilder().apply {
    moveTo(15.5f, 14f)
    horizontalLineToRelative(-0.79f)
    lineToRelative(-0.28f, -0.27f)
    curveTo(15.41f, 12.59f, 16f, 11.11f, 16f, 9.5f)
    curveTo(16f, 5.91f, 13.09f, 3f, 9.5f, 3f)
    reflectiveCurveTo(3f, 5.91f, 3f, 9.5f)
    reflectiveCurveTo(5.91f, 16f, 9.5f, 16f)
    curveToRelative(1.61f, 0f, 3.09f, -0.59f, 4.23f, -1.57f)
    lineToRelative(0.27f, 0.28f)
    verticalLineToRelative(0.79f)
    // From (14, 15.5) this edge ends at (19, 20.49), the next at (20.49, 19) and the one after at
    // (15.5, 14), the start point, so close adds no visible edge.
    lineToRelative(5f, 4.99f)
    lineTo(20.49f, 19f)
    lineToRelative(-4.99f, -5f)
    close()
    // The inner circle, of centre (9.5, 9.5) and radius 4.5, is wound opposite to the outer curve,
    // so non-zero filling leaves it empty.
    moveTo(9.5f, 14f)
    curveTo(7.01f, 14f, 5f, 11.99f, 5f, 9.5f)
    reflectiveCurveTo(7.01f, 5f, 9.5f, 5f)
    reflectiveCurveTo(14f, 7.01f, 14f, 9.5f)
    reflectiveCurveTo(11.99f, 14f, 9.5f, 14f)
    close()
  }.nodes, fill = SolidColor(Color.Black))
  return builder.build().also { cachedSearch = it }
}

fun viewModuleIcon(): ImageVector {
  cachedViewModule?.let { return it }
  val builder = ImageVector.Builder("Filled.ViewModule", 24.dp, 24.dp, 24f, 24f)
  builder.addPath(PathBuilder().apply {
    // Six separate closed rectangles, each 6.5 tall; columns span x 3 to 8.33, 9.33 to 14.67 and
    // 15.67 to 21, and rows are split by the 1-unit gap between y 11.5 and 12.5.
    moveTo(14.67f, 5f)
    verticalLineToRelative(6.5f)
    horizontalLineTo(9.33f)
    verticalLineTo(5f)
    horizontalLineTo(14.67f)
    close()
    moveTo(15.67f, 11.5f)
    horizontalLineTo(21f)
    verticalLineTo(5f)
    horizontalLineToRelative(-5.33f)
    verticalLineTo(11.5f)
    close()
    moveTo(14.67f, 19f)
    verticalLineToRelative(-6.5f)
    horizontalLineTo(9.33f)
    verticalLineTo(19f)
    horizontalLineTo(14.67f)
    close()
    moveTo(15.67f, 12.5f)
    verticalLineTo(19f)
    horizontalLineTo(21f)
    verticalLineToRelative(-6.5f)
    horizontalLineTo(15.67f)
    close()
    moveTo(8.33f, 12.5f)
    horizontalLineTo(3f)
    verticalLineTo(19f)
    horizontalLineToRelative(5.33f)
    verticalLineTo(12.5f)
    close()
    moveTo(8.33f, 11.5f)
    verticalLineTo(5f)
    horizontalLineTo(3f)
    verticalLineToRelative(6.5f)
    horizontalLineTo(8.33f)
    close()
  }.nodes, fill = SolidColor(Color.Black))
  return builder.build().also { cachedViewModule = it }
}

fun autoAwesomeIcon(): ImageVector {
  cachedAutoAwesome?.let { return it }
  val builder = ImageVector.Builder("Filled.AutoAwesome", 24.dp, 24.dp, 24f, 24f)
  builder.addPath(PathBuilder().apply {
    // Three separate star outlines, each of which returns to its own start, here (19, 9), before
    // close; the middle one spans x 1 to 17 and y 4 to 20.
    moveTo(19f, 9f)
    lineToRelative(1.25f, -2.75f)
    lineTo(23f, 5f)
    lineToRelative(-2.75f, -1.25f)
    lineTo(19f, 1f)
    lineToRelative(-1.25f, 2.75f)
    lineTo(15f, 5f)
    lineToRelative(2.75f, 1.25f)
    lineTo(19f, 9f)
    close()
    moveTo(11.5f, 9.5f)
    lineTo(9f, 4f)
    lineTo(6.5f, 9.5f)
    lineTo(1f, 12f)
    lineToRelative(5.5f, 2.5f)
    lineTo(9f, 20f)
    lineToRelative(2.5f, -5.5f)
    lineTo(17f, 12f)
    lineToRelative(-5.5f, -2.5f)
    close()
    moveTo(19f, 15f)
    lineToRelative(-1.25f, 2.75f)
    lineTo(15f, 19f)
    lineToRelative(2.75f, 1.25f)
    lineTo(19f, 23f)
    lineToRelative(1.25f, -2.75f)
    lineTo(23f, 19f)
    lineToRelative(-2.75f, -1.25f)
    lineTo(19f, 15f)
    close()
  }.nodes, fill = SolidColor(Color.Black))
  return builder.build().also { cachedAutoAwesome = it }
}

fun chevronLeftIcon(): ImageVector {
  cachedChevronLeft?.let { return it }
  val builder = ImageVector.Builder("Filled.ChevronLeft", 24.dp, 24.dp, 24f, 24f)
  builder.addPath(PathBuilder().apply {
    // One closed outline through (15.41, 7.41), (14, 6), (8, 12), (14, 18), (15.41, 16.59) and
    // (10.83, 12); close draws the last edge back to the start.
    moveTo(15.41f, 7.41f)
    lineTo(14f, 6f)
    lineToRelative(-6f, 6f)
    lineToRelative(6f, 6f)
    lineToRelative(1.41f, -1.41f)
    lineTo(10.83f, 12f)
    close()
  }.nodes, fill = SolidColor(Color.Black))
  return builder.build().also { cachedChevronLeft = it }
}

fun favoriteIcon(): ImageVector {
  cachedFavorite?.let { return it }
  val builder = ImageVector.Builder("Filled.Favorite", 24.dp, 24.dp, 24f, 24f)
  builder.addPath(PathBuilder().apply {
    // Relative steps add to the current point: (12, 21.35) plus (-1.45, -1.32) gives (10.55,
    // 20.03), and the final lineTo lands back on the start.
    moveTo(12f, 21.35f)
    lineToRelative(-1.45f, -1.32f)
    curveTo(5.4f, 15.36f, 2f, 12.28f, 2f, 8.5f)
    curveTo(2f, 5.42f, 4.42f, 3f, 7.5f, 3f)
    curveToRelative(1.74f, 0f, 3.41f, 0.81f, 4.5f, 2.09f)
    curveTo(13.09f, 3.81f, 14.76f, 3f, 16.5f, 3f)
    curveTo(19.58f, 3f, 22f, 5.42f, 22f, 8.5f)
    curveToRelative(0f, 3.78f, -3.4f, 6.86f, -8.55f, 11.54f)
    lineTo(12f, 21.35f)
    close()
  }.nodes, fill = SolidColor(Color.Black))
  return builder.build().also { cachedFavorite = it }
}

fun menuBookIcon(): ImageVector {
  cachedMenuBook?.let { return it }
  val builder = ImageVector.Builder("Filled.MenuBook", 24.dp, 24.dp, 24f, 24f)
  // The first of four separate filled paths; it holds two subpaths, the outer outline and a second
  // region between x 12 and 21.
  builder.addPath(PathBuilder().apply {
    moveTo(21f, 5f)
    curveToRelative(-1.11f, -0.35f, -2.33f, -0.5f, -3.5f, -0.5f)
    curveToRelative(-1.95f, 0f, -4.05f, 0.4f, -5.5f, 1.5f)
    curveToRelative(-1.45f, -1.1f, -3.55f, -1.5f, -5.5f, -1.5f)
    reflectiveCurveTo(2.45f, 4.9f, 1f, 6f)
    verticalLineToRelative(14.65f)
    curveToRelative(0f, 0.25f, 0.25f, 0.5f, 0.5f, 0.5f)
    curveToRelative(0.1f, 0f, 0.15f, -0.05f, 0.25f, -0.05f)
    curveTo(3.1f, 20.45f, 5.05f, 20f, 6.5f, 20f)
    curveToRelative(1.95f, 0f, 4.05f, 0.4f, 5.5f, 1.5f)
    curveToRelative(1.35f, -0.85f, 3.8f, -1.5f, 5.5f, -1.5f)
    curveToRelative(1.65f, 0f, 3.35f, 0.3f, 4.75f, 1.05f)
    curveToRelative(0.1f, 0.05f, 0.15f, 0.05f, 0.25f, 0.05f)
    curveToRelative(0.25f, 0f, 0.5f, -0.25f, 0.5f, -0.5f)
    verticalLineTo(6f)
    curveTo(22.4f, 5.55f, 21.75f, 5.25f, 21f, 5f)
    close()
    moveTo(21f, 18.5f)
    curveToRelative(-1.1f, -0.35f, -2.3f, -0.5f, -3.5f, -0.5f)
    curveToRelative(-1.7f, 0f, -4.15f, 0.65f, -5.5f, 1.5f)
    verticalLineTo(8f)
    curveToRelative(1.35f, -0.85f, 3.8f, -1.5f, 5.5f, -1.5f)
    curveToRelative(1.2f, 0f, 2.4f, 0.15f, 3.5f, 0.5f)
    verticalLineTo(18.5f)
    close()
  }.nodes, fill = SolidColor(Color.Black))
  // Three more paths, each a thin closed band from x 13 to 20, added after the first, so they are
  // drawn over it.
  builder.addPath(PathBuilder().apply {
    moveTo(17.5f, 10.5f)
    curveToRelative(0.88f, 0f, 1.73f, 0.09f, 2.5f, 0.26f)
    verticalLineTo(9.24f)
    curveTo(19.21f, 9.09f, 18.36f, 9f, 17.5f, 9f)
    curveToRelative(-1.7f, 0f, -3.24f, 0.29f, -4.5f, 0.83f)
    verticalLineToRelative(1.66f)
    curveTo(14.13f, 10.85f, 15.7f, 10.5f, 17.5f, 10.5f)
    close()
  }.nodes, fill = SolidColor(Color.Black))
  builder.addPath(PathBuilder().apply {
    moveTo(13f, 12.49f)
    verticalLineToRelative(1.66f)
    curveToRelative(1.13f, -0.64f, 2.7f, -0.99f, 4.5f, -0.99f)
    curveToRelative(0.88f, 0f, 1.73f, 0.09f, 2.5f, 0.26f)
    verticalLineTo(11.9f)
    curveToRelative(-0.79f, -0.15f, -1.64f, -0.24f, -2.5f, -0.24f)
    curveTo(15.8f, 11.66f, 14.26f, 11.96f, 13f, 12.49f)
    close()
  }.nodes, fill = SolidColor(Color.Black))
  builder.addPath(PathBuilder().apply {
    moveTo(17.5f, 14.33f)
    curveToRelative(-1.7f, 0f, -3.24f, 0.29f, -4.5f, 0.83f)
    verticalLineToRelative(1.66f)
    curveToRelative(1.13f, -0.64f, 2.7f, -0.99f, 4.5f, -0.99f)
    curveToRelative(0.88f, 0f, 1.73f, 0.09f, 2.5f, 0.26f)
    verticalLineToRelative(-1.52f)
    curveTo(19.21f, 14.41f, 18.36f, 14.33f, 17.5f, 14.33f)
    close()
  }.nodes, fill = SolidColor(Color.Black))
  return builder.build().also { cachedMenuBook = it }
}
