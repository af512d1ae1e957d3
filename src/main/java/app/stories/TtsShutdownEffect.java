/*
 * On disposal, stops any speech, shuts the TextToSpeech engine down and clears speakingState to
 * null. Both variants do exactly this.
 */
package app.stories;

import android.speech.tts.TextToSpeech;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;

public final class TtsShutdownEffect implements DisposableEffectResult {
    public final int variant;
    public final TextToSpeech speech;
    public final MutableState speakingState;

    public TtsShutdownEffect(TextToSpeech textToSpeech, MutableState speakingState, int variant) {
        this.variant = variant;
        this.speech = textToSpeech;
        this.speakingState = speakingState;
    }

    @Override // androidx.compose.runtime.DisposableEffectResult
    public final void dispose() {
        switch (this.variant) {
            case 0:
                // stop comes before shutdown so that current speech ends before the engine is
                // released. The instance can't be used again after shutdown.
                this.speech.stop();
                this.speech.shutdown();
                this.speakingState.setValue(null);
                return;
            default:
                this.speech.stop();
                this.speech.shutdown();
                this.speakingState.setValue(null);
                return;
        }
    }
}
