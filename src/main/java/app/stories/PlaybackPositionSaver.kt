/*
 * Loops until its coroutine is cancelled, which the delay surfaces by throwing; the first check
 * comes five seconds after start, and paused or buffering playback skips saveResumePosition.
 */
package app.stories

import android.content.SharedPreferences
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.delay

/**
 * Every five seconds, saves the resume position while the player is playing.
 */
class PlaybackPositionSaver(
    private val player: ExoPlayer,
    private val preferences: SharedPreferences,
    private val prefsKey: String,
) {
    suspend operator fun invoke() {
        while (true) {
            delay(5_000L)
            if (player.playbackState == Player.STATE_READY && player.isPlaying) {
                saveResumePosition(player, preferences, prefsKey)
            }
        }
    }
}
