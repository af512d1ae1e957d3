package app.stories

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/** Fixed contents of the arena's cards. */
object ArenaComposables {
    // The back button of a game's info card: the screen header's back arrow.
    @JvmField
    val backIcon: @Composable RowScope.() -> Unit = { Icon(ArrowIcons.backArrowIcon(), contentDescription = null) }
}
