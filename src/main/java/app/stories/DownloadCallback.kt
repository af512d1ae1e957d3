/*
 * Watches a media3 player: playback ending runs the current retry callback, and any player error
 * posts a fixed message into shared state.
 */
package app.stories

import androidx.compose.runtime.MutableState
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player

private class DownloadCallback(
    private val onRetry: MutableState<() -> Unit>,
    private val errorMessageState: MutableState<String?>,
) : Player.Listener {
    override fun onPlaybackStateChanged(code: Int) {
        // State 4 is Player.STATE_ENDED. The lambda is read from onRetry at call time, so a
        // replaced callback takes effect without re-registering the listener.
        if (code == 4) onRetry.value.invoke()
    }

    override fun onPlayerError(error: PlaybackException) {
        errorMessageState.value = "پخش فایل ممکن نشد. اتصال اینترنت را بررسی کن و دوباره تلاش کن."
    }
}
