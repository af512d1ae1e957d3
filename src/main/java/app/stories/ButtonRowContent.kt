/*
 * Draws a secondary-tinted icon centered in a square box that is 48 dp when variant is 0 and 40 dp
 * for any other value. The icon has no content description.
 */
package app.stories

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

@Composable
fun ButtonRowContent(shape: ImageVector, variant: Int) {
    val size = if (variant == 0) 48.dp else 40.dp
    Box(Modifier.size(size), contentAlignment = Alignment.Center) {
        Icon(shape, null, tint = MaterialTheme.colorScheme.secondary)
    }
}
