package app.ui.lesson

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Build
import androidx.compose.material.icons.filled.ErrorOutline
import androidx.compose.ui.graphics.vector.ImageVector
import app.lesson.ui.streakIcon as kitStreakIcon

/** Icons of the saved-words and tools screens; the cached ones are filled in by their first reader. */
object BookmarkIcons {
    @JvmField var cachedHeadphonesIcon: ImageVector? = null
    @JvmField var cachedVolumeUpIcon: ImageVector? = null
    @JvmField var deleteIcon: ImageVector? = null

    @JvmStatic val toolsIcon: ImageVector get() = Icons.Filled.Build
    @JvmStatic val mistakesIcon: ImageVector get() = Icons.Filled.ErrorOutline

    @JvmStatic fun streakIcon(): ImageVector = kitStreakIcon()

    // ---- screen members (written with the screens) ----
}
