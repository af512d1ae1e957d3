/*
 * Acts as a no-argument callback bound to one ExoPlayer and one fixed speed. Each invocation
 * replaces the player's PlaybackParameters, so calling it twice leaves the same state as calling
 * it once.
 */
package app.stories;

import androidx.media3.common.PlaybackParameters;
import androidx.media3.exoplayer.ExoPlayer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Sets playback speed on the player. Both variants do the same thing.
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
				// The parameters are read just before the update, so the pitch carried over is the
				// one in effect at this moment.
				PlaybackParameters current = player.getPlaybackParameters();
				Object unused = PlaybackParameters.DEFAULT;
				// Changes the speed and keeps the current pitch.
				player.setPlaybackParameters(new PlaybackParameters(speed, current.pitch));
				return Unit.INSTANCE;
			}
			default: {
				PlaybackParameters current = player.getPlaybackParameters();
				Object unused = PlaybackParameters.DEFAULT;
				// For example, speed 1.5 with a current pitch of 1.0 yields new parameters (1.5,
				// 1.0).
				player.setPlaybackParameters(new PlaybackParameters(speed, current.pitch));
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
