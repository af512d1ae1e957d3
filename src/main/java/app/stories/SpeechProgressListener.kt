/*
 * Bridges text-to-speech progress to Compose state. onDone and onError each post a TimeoutRunnable
 * onto the handler with the shared speaking flag, their own state and tag 0 or 1. onStart does
 * nothing.
 */
package app.stories

import android.os.Handler
import android.speech.tts.UtteranceProgressListener
import androidx.compose.runtime.MutableState

class SpeechProgressListener(
    @JvmField val handler: Handler,
    @JvmField val speaking: kotlin.jvm.internal.Ref.BooleanRef,
    @JvmField val onDoneState: MutableState<Boolean>,
    @JvmField val onErrorState: MutableState<Boolean>,
) : UtteranceProgressListener() {
    override fun onDone(utteranceId: String?) {
        handler.post(TimeoutRunnable(speaking, onDoneState, 0))
    }

    override fun onError(utteranceId: String?) {
        handler.post(TimeoutRunnable(speaking, onErrorState, 1))
    }

    override fun onStart(utteranceId: String?) {
    }
}
