package app.icons

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

/** An icon button with the close icon; a tap runs [onClick]. */
@Composable
fun CloseIconButton(onClick: () -> Any?) {
    IconButton(onClick = { onClick() }) { Icon(IconCache.closeIcon(), contentDescription = null) }
}
