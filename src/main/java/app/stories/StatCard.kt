/*
 * Shows one labelled count in a small, centered, padded column. The label is bold when selected is
 * true, and the count sits beneath it in normal weight at labelSmall size.
 */
package app.stories

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

class StatCard(
    val count: Int,
    val label: String,
    val selected: Boolean
) {
    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier.padding(4.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            val weight = if (selected) FontWeight.Bold else FontWeight.Normal
            Text(label, fontWeight = weight, style = MaterialTheme.typography.labelMedium)
            // The count is printed with toString(), so negative values keep their minus sign and
            // no digit grouping is added.
            Text(count.toString(), style = MaterialTheme.typography.labelSmall)
        }
    }
}
