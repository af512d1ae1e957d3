package app.stories

import androidx.compose.runtime.Composable

/** Content of a lazy list item, given its item scope. */
interface ItemContent : @Composable (Any?) -> Unit
