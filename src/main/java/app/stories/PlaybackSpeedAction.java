package app.stories;

import androidx.media3.common.PlaybackParameters;
import androidx.media3.exoplayer.ExoPlayer;
import app.util.PlayerWrapper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Sets playback speed on the player. Both variants do the same thing. The casts require a
 * PlayerWrapper; any other ExoPlayer throws ClassCastException.
 */
public final class PlaybackSpeedAction implements Function0 {
	public final ExoPlayer player;

	public final float speed;

	public final int variant;

	@Override
	public final Object invoke() {
		int variant = this.variant;
		ExoPlayer player = this.player;
		switch (variant) {
			case 0: {
				((PlayerWrapper) player).prepare();
				// Pitch is read just before the update, so a pitch set elsewhere survives. Speed
				// 1.5 with pitch 0.9 gives parameters (1.5, 0.9).
				PlaybackParameters current = ((PlayerWrapper) player).playerState.current;
				Object unused = PlaybackParameters.DEFAULT;
				// Changes the speed and keeps the current pitch.
				((PlayerWrapper) player).setPlaybackParameters(new PlaybackParameters(speed, current.pitch));
				return Unit.INSTANCE;
			}
			default: {
				((PlayerWrapper) player).prepare();
				PlaybackParameters current = ((PlayerWrapper) player).playerState.current;
				Object unused = PlaybackParameters.DEFAULT;
				((PlayerWrapper) player).setPlaybackParameters(new PlaybackParameters(speed, current.pitch));
				return Unit.INSTANCE;
			}
		}
	}

	public PlaybackSpeedAction(ExoPlayer player, float speed, int variant) {
		this.variant = variant;
		this.player = player;
		this.speed = speed;
	}

}
