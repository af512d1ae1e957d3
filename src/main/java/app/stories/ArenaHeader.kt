/*
 * Lays out the header row of an arena round. The left column holds the game's title and hint, plus
 * a best-score line. A text button at the far end calls onClose as given. The kind argument is not
 * used.
 */
package app.stories

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import com.alrerio.app.domain.ArenaGame

/** The first item of an arena round: the game's title and hint, the best score once there is one, and a close button. */
class ArenaHeader(
    private val best: Int,
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val onClose: () -> Unit,
    private val game: ArenaGame,
) : ItemContent {
    @Composable
    override fun invoke(scope: Any?) {
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            // weight(1f) gives the column the width the button leaves over, so the button keeps
            // its own size at the row's end.
            Column(modifier = Modifier.weight(1f)) {
                Text(game.title, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleLarge)
                Text(game.hint, style = MaterialTheme.typography.bodySmall)
                // A best of 0 or below hides this line; best = 7 shows the label followed by 7.
                if (best > 0) Text("\u0631\u06a9\u0648\u0631\u062f: $best", style = MaterialTheme.typography.labelMedium)
            }
            TextButton(onClick = onClose) { Text("\u0628\u0633\u062a\u0646") }
        }
    }
}
