/*
 * Lifecycle observer that, on ON_STOP only, pauses the ExoPlayer and then records its resume
 * position in SharedPreferences under the given key. Every other event is ignored.
 */
package app.stories;

import android.content.SharedPreferences;

import androidx.media3.exoplayer.ExoPlayer;

public final class PlayerLifecycleObserver implements androidx.lifecycle.r_2 {
    public final SharedPreferences preferences;
    /**
     * The key handed to saveResumePosition on every stop; it is final, so it stays fixed for the
     * observer's lifetime.
     */
    public final String key;
    public final ExoPlayer player;

    public PlayerLifecycleObserver(ExoPlayer exoPlayer, SharedPreferences sharedPreferences, String str) {
        this.player = exoPlayer;
        this.preferences = sharedPreferences;
        this.key = str;
    }

    @Override
    public final void j(androidx.lifecycle.LifecycleOwner owner, androidx.lifecycle.Lifecycle.Event event) {
        if (event == androidx.lifecycle.Lifecycle.Event.ON_STOP) {
            ExoPlayer player = this.player;
            player.pause();
            // Saving comes after the pause, so it records the state the pause leaves behind.
            ClassroomScreens.saveResumePosition(player, this.preferences, this.key);
        }
    }
}
