/*
 * Resets an ExoPlayer and a piece of UI state in one of two ways, chosen by the variant fixed at
 * construction.
 */
package app.stories;

import androidx.compose.runtime.MutableState;
import androidx.media3.exoplayer.ExoPlayer;
import java.util.LinkedHashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PlayerResetAction implements Function0 {
	public final ExoPlayer player;

	public final MutableState state;

	public final int variant;

	@Override
	public final Object invoke() {
		Unit unit = Unit.INSTANCE;
		ExoPlayer player = this.player;
		MutableState state = this.state;
		int variant = this.variant;
		switch (variant) {
			case 0: {
				// Variant 0 clears the state to null, rewinds to 0 and stops the player, then
				// calls prepare and setPlayWhenReady(true). A stopped ExoPlayer needs prepare
				// before it can play again, so this restarts playback from the beginning.
				state.setValue(null);
				player.seekTo(0L);
				player.stop();
				player.prepare();
				player.setPlayWhenReady(true);
				return unit;
			}
			default: {
				LinkedHashMap languageNames = ClassroomScreens.languageNames;
				// Other variants set the state to false and only stop the player, so it stays idle
				// until something prepares it again.
				state.setValue(false);
				player.stop();
				return unit;
			}
		}
	}

	public PlayerResetAction(ExoPlayer player, MutableState state, int variant) {
		this.variant = variant;
		this.player = player;
		this.state = state;
	}

}
