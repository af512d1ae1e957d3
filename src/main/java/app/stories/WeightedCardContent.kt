/*
 * Shows a dismissible notice. Variant 0 lays out an info icon, the title and a close button in a
 * full-width row, and any other variant wraps that same row in a card with a translucent
 * secondary-container color. The close button calls dismissNotice on the view model.
 */
package app.stories

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun WeightedCardContent(title: String, viewModel: LessonViewModel, variant: Int) {
    when (variant) {
        0 -> Row(
            Modifier.fillMaxWidth().padding(14.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(Icons.Filled.Info, null)
            // A weight of 1 gives the title all the width left after the icons, which keeps the
            // close button at the row's end.
            Text(title, Modifier.weight(1f), style = MaterialTheme.typography.bodySmall)
            // The lambda is remembered per view model, so the click handler stays the same object
            // across recompositions.
            val onDismiss = remember(viewModel) { { viewModel.dismissNotice() } }
            IconButton(onClick = onDismiss) {
                Icon(Icons.Filled.Close, null)
            }
        }
        else -> Card(
            colors = CardDefaults.cardColors(
                containerColor = MaterialTheme.colorScheme.secondaryContainer.copy(alpha = 0.55f)
            )
        ) {
            // Passing 0 ends the recursion after one level.
            WeightedCardContent(title, viewModel, 0)
        }
    }
}
