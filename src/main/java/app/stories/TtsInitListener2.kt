/*
 * Receives the text-to-speech init status and posts it, with the engine reference and both flags,
 * to TtsInitRunnable on the given Handler's thread.
 */
package app.stories

import android.os.Handler
import android.speech.tts.TextToSpeech
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref

class TtsInitListener2(
    private val handler: Handler,
    private val ref: Ref.ObjectRef<TextToSpeech?>,
    private val onReady: MutableState<Boolean?>,
    private val onError: MutableState<Boolean?>,
) : TextToSpeech.OnInitListener {
    override fun onInit(status: Int) {
        handler.post(TtsInitRunnable(this.ref, status, this.onReady, this.onError))
    }
}
