package app.stories

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Bookmark
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material.icons.filled.Replay
import androidx.compose.material.icons.filled.Translate
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.size

/** A chip's leading icon at the chips' icon size. */
private fun chipIcon(icon: ImageVector): @Composable () -> Unit = { Icon(icon, null, Modifier.size(18.dp)) }

/** The fixed labels and icons of the word bank's and the story reader's filter chips. */
object WordBankChipSlots {
    // The on/off chip after the type filters keeps only the favourite entries.
    val typeToggleLabel: @Composable () -> Unit = { Text("\u0639\u0644\u0627\u0642\u0647\u200c\u0645\u0646\u062f\u06cc\u200c\u0647\u0627") }
    val typeToggleIcon = chipIcon(Icons.Filled.FavoriteBorder)

    // The on/off chip after the level filters keeps only the entries due for review.
    val levelToggleLabel: @Composable () -> Unit = { Text("\u0646\u06cc\u0627\u0632 \u0628\u0647 \u0645\u0631\u0648\u0631") }
    val levelToggleIcon = chipIcon(Icons.Filled.Replay)

    // The story reader: bookmark the story, and show the story's words.
    val firstOptionIcon = chipIcon(Icons.Filled.Bookmark)
    val secondOptionLabel: @Composable () -> Unit = { Text("\u0648\u0627\u0698\u06af\u0627\u0646 \u062f\u0627\u0633\u062a\u0627\u0646") }
    val secondOptionIcon = chipIcon(Icons.Filled.Translate)
}

/** The fixed labels of the deck's settings chips. */
object SettingsChipSlots {
    // Opens and closes the deck's settings.
    val toggleLabel: @Composable () -> Unit = { Text("\u062a\u0646\u0638\u06cc\u0645\u0627\u062a") }
    val reducedMotionLabel: @Composable () -> Unit = { Text("\u06a9\u0627\u0647\u0634 \u062d\u0631\u06a9\u062a") }
}
