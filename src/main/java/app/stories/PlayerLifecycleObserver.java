package app.stories;

import android.content.SharedPreferences;

import androidx.media3.exoplayer.ExoPlayer;

/**
 * Saves the player's state under key each time the owner stops. Every other lifecycle event is
 * ignored.
 */
public final class PlayerLifecycleObserver implements androidx.lifecycle.r_2 {
    public final SharedPreferences preferences;
    public final String key;
    public final ExoPlayer player;

    public PlayerLifecycleObserver(ExoPlayer exoPlayer, SharedPreferences sharedPreferences, String str) {
        this.player = exoPlayer;
        this.preferences = sharedPreferences;
        this.key = str;
    }

    @Override
    public final void j(androidx.lifecycle.t_2 owner, androidx.lifecycle.n_2 event) {
        if (event == androidx.lifecycle.n_2.ON_STOP) {
            ExoPlayer player = this.player;
            ((H1.E_2) (A1.h_2) player).c0();
            ((H1.E_2) (A1.h_2) player).Z(1, false);
            // Saving comes after the two player calls, so it records the state those calls leave
            // behind.
            ClassroomScreens.savePlayerState(player, this.preferences, this.key);
        }
    }
}
