package app.stories

import android.speech.tts.TextToSpeech
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref

/**
 * Applies a speech engine's init status on the handler's thread. ref is read when run() executes:
 * an engine already released (ref cleared) changes neither state.
 */
class TtsInitRunnable(
    val ref: Ref.ObjectRef<TextToSpeech?>,
    val status: Int,
    val onReady: MutableState<Boolean?>,
    val onError: MutableState<Boolean?>,
) : Runnable {
    override fun run() {
        if (ref.element == null) return
        if (status == TextToSpeech.SUCCESS) onReady.value = true else onError.value = true
    }
}
