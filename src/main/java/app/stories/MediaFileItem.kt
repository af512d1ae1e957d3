/*
 * Renders a media file in one of two ways. Mode 0 gives the bare player content, and any other
 * mode wraps that same mode 0 layout in a full-size Surface. The shared selected state links both
 * to the caller: the close button dismisses the player by setting it to null.
 */
package app.stories

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.lesson.ui.MediaPlayerView
import com.alrerio.app.domain.MediaFile

class MediaFileItem(
    val mediaFile: MediaFile,
    val selected: MutableState<MediaFile?>,
    val mode: Int
) {
    @Composable
    operator fun invoke() {
        when (mode) {
            // Player content: close button above the player, which takes the remaining height
            0 -> Column {
                // remember keeps one lambda instance across recompositions, so the button is not
                // handed a new onClick each time.
                val onClose = remember { { selected.value = null } }
                TextButton(onClick = onClose, content = CloseButtonContent)
                MediaPlayerView(mediaFile.url, Modifier.fillMaxWidth().weight(1f))
            }
            else -> Surface(modifier = Modifier.fillMaxSize()) {
                MediaFileItem(mediaFile, selected, 0)()
            }
        }
    }
}

private val CloseButtonContent: @Composable RowScope.() -> Unit = { Text("بستن") }
