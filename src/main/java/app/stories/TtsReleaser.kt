/*
 * Cleans up when a Compose effect leaves composition: it sets the shared speaking flag to true,
 * detaches the lifecycle observer, and then stops and shuts down the text-to-speech engine.
 */
package app.stories

import android.speech.tts.TextToSpeech
import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import kotlin.jvm.internal.Ref

class TtsReleaser(
    private val speaking: Ref.BooleanRef,
    private val lifecycle: Lifecycle,
    private val observer: LifecycleEventObserver,
    private val tts: TextToSpeech,
) : DisposableEffectResult {
    override fun dispose() {
        speaking.element = true
        lifecycle.removeObserver(observer)
        tts.stop()
        tts.shutdown()
    }
}
