/*
 * Media3 player listener that sets a shared Compose boolean to true on any playback error. This
 * class never sets it back to false.
 */
package app.stories

import androidx.compose.runtime.MutableState
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player

class ErrorFlagSetter(val state: MutableState<Boolean>) : Player.Listener {
    override fun onPlayerError(error: PlaybackException) {
        state.value = true
    }
}
