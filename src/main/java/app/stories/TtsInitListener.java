/*
 * Records the result of TextToSpeech initialization into a MutableState.
 */
package app.stories;

import android.speech.tts.TextToSpeech;
import androidx.compose.runtime.MutableState;

public final class TtsInitListener implements TextToSpeech.OnInitListener {
	public final MutableState state;

	public final int variant;

	@Override
	public final void onInit(int status) {
		int variant = this.variant;
		MutableState state = this.state;
		// Variant 0 writes true for status 0 (TextToSpeech.SUCCESS) and false otherwise. Other
		// variants only ever write true, so a failed init leaves the state unchanged.
		switch (variant) {
			case 0: {
				Boolean ready = status == 0;
				state.setValue(ready);
				return;
			}
			default:
				if (status == 0) {
					Boolean ready = true;
					state.setValue(ready);
				}
		}
	}

	public TtsInitListener(MutableState state, int variant) {
		this.variant = variant;
		this.state = state;
	}

}
