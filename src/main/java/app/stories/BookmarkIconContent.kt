/*
 * Draws one of three icon pairs in selected or unselected form. Kind 0 gives an arrow or a tile,
 * kind 1 gives favorite add/remove, and any other kind gives a filled or outlined bookmark. Both
 * bookmark vectors are built with path commands on first use and then cached in shared fields, so
 * later compositions reuse the same ImageVector.
 */
package app.stories

import app.lesson.ui.IconTile
import app.ui.lesson.LessonUi
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

private class BookmarkIconContent(
    private val kind: Int,
    private val selected: Boolean,
) {
    @Composable
    operator fun invoke() {
        // Only kinds 0 and 1 are matched exactly, so every other value, negative ones included,
        // falls through to the bookmark branch.
        when (kind) {
            0 -> Box(
                modifier = Modifier.size(48.dp),
                contentAlignment = Alignment.Center,
            ) {
                if (selected) {
                    Icon(
                        imageVector = ArrowIcons.selectedIcon(),
                        contentDescription = null,
                        tint = MaterialTheme.colorScheme.secondary,
                    )
                } else {
                    // The unselected tile is 44dp inside the 48dp centered box, so both states
                    // take the same layout space.
                    IconTile(2131165332, Modifier.size(44.dp))
                }
            }

            // Kind 1 and the bookmark branch share labels meaning "remove from favorites" when
            // selected and "add to favorites" otherwise. Kind 0 has no description.
            1 -> Icon(
                imageVector = if (selected) LessonUi.favoriteRemoveIcon() else ArrowIcons.favoriteAddIcon(),
                contentDescription = if (selected) {
                    "حذف از علاقه‌مندی‌ها"
                } else {
                    "افزودن به علاقه‌مندی‌ها"
                }
            )

            else -> {
                val icon = if (selected) {
                    // The cache fields are filled on the first miss and read on every later call.
                    // Two compositions that miss at the same time would each build an icon, and
                    // the last write wins.
                    LessonUi.bookmarkIcon ?: buildBookmarkIcon().also { LessonUi.bookmarkIcon = it }
                } else {
                    ArrowIcons.bookmarkBorderIcon
                        ?: buildBookmarkBorderIcon().also { ArrowIcons.bookmarkBorderIcon = it }
                }
                Icon(
                    imageVector = icon,
                    contentDescription = if (selected) {
                        "حذف از علاقه‌مندی‌ها"
                    } else {
                        "افزودن به علاقه‌مندی‌ها"
                    }
                )
            }
        }
    }

    /**
     * Builds a 24×24 solid bookmark that spans x 5–19 and y 3–21 with rounded top corners. From
     * (5,21) the two relative steps of (7,-3) and (7,3) cut a notch that peaks at (12,18). The
     * black fill is replaced by the Icon tint when drawn.
     */
    private fun buildBookmarkIcon(): ImageVector {
        return ImageVector.Builder(
            name = "Filled.Bookmark",
            defaultWidth = 24.0f.dp,
            defaultHeight = 24.0f.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        ).apply {
            path(fill = SolidColor(Color.Black)) {
                moveTo(17.0f, 3.0f)
                horizontalLineTo(7.0f)
                curveToRelative(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f)
                lineTo(5.0f, 21.0f)
                lineToRelative(7.0f, -3.0f)
                lineToRelative(7.0f, 3.0f)
                verticalLineTo(5.0f)
                curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                close()
            }
        }.build()
    }

    /**
     * Starts with the same outline as the filled bookmark, then adds an inner subpath. That
     * subpath runs from (17,18) through the notch at (12,15.82) to (7,18), then up to (7,5) and
     * across to (17,5). It winds opposite to the outline, so the default non-zero fill leaves it
     * hollow and draws only a 2-unit border.
     */
    private fun buildBookmarkBorderIcon(): ImageVector {
        return ImageVector.Builder(
            name = "Filled.BookmarkBorder",
            defaultWidth = 24.0f.dp,
            defaultHeight = 24.0f.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        ).apply {
            path(fill = SolidColor(Color.Black)) {
                moveTo(17.0f, 3.0f)
                lineTo(7.0f, 3.0f)
                curveToRelative(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f)
                lineTo(5.0f, 21.0f)
                lineToRelative(7.0f, -3.0f)
                lineToRelative(7.0f, 3.0f)
                lineTo(19.0f, 5.0f)
                curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                close()
                moveTo(17.0f, 18.0f)
                lineToRelative(-5.0f, -2.18f)
                lineTo(7.0f, 18.0f)
                lineTo(7.0f, 5.0f)
                horizontalLineToRelative(10.0f)
                verticalLineToRelative(13.0f)
                close()
            }
        }.build()
    }
}
