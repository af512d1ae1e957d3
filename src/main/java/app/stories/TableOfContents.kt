package app.stories

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.outlined.FavoriteBorder
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/** The icon of the story header's favourite button: filled while [favorite] is set. */
@Composable
internal fun TableOfContents(favorite: MutableState<Boolean>) {
    Icon(if (favorite.value) Icons.Filled.Favorite else Icons.Outlined.FavoriteBorder, contentDescription = null)
}
