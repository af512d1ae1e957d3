/*
 * Cleanup result for a Compose DisposableEffect that tears down a player when the effect leaves
 * composition. On dispose it detaches the lifecycle observer and the error listener, then saves
 * the resume position through ClassroomScreens.saveResumePosition with the given preferences and
 * key, and finally releases the player.
 */
package app.stories;

import android.content.SharedPreferences;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.Lifecycle;
import androidx.media3.exoplayer.ExoPlayer;

public final class PlayerLifecycleObserver2 implements DisposableEffectResult {
	public final PlayerLifecycleObserver observer;

	public final Lifecycle lifecycleOwner;

	public final ExoPlayer player;

	public final SharedPreferences preferences;

	public final String preferenceKey;

	public final ErrorFlagSetter callback;

	@Override
	public final void dispose() {
		lifecycleOwner.removeObserver(observer);
		ExoPlayer wrapper = player;
		wrapper.removeListener(callback);
		// The position is saved while the player is still unreleased; release comes last, so no
		// step here touches the player after it.
		ClassroomScreens.saveResumePosition(player, preferences, preferenceKey);
		wrapper.release();
	}

	public PlayerLifecycleObserver2(Lifecycle lifecycleOwner, PlayerLifecycleObserver observer, ExoPlayer player, ErrorFlagSetter callback, SharedPreferences preferences, String preferenceKey) {
		this.lifecycleOwner = lifecycleOwner;
		this.observer = observer;
		this.player = player;
		this.callback = callback;
		this.preferences = preferences;
		this.preferenceKey = preferenceKey;
	}

}
