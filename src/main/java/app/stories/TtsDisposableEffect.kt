/*
 * Creates a text-to-speech engine when the composable enters composition and shuts it down when it
 * leaves, exposing the engine through remembered state.
 */
package app.stories

import android.speech.tts.TextToSpeech
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

@Composable
internal fun rememberTtsStatus(ready: MutableState<Boolean>): MutableState<TextToSpeech?> {
    val context = LocalContext.current.applicationContext
    val state = remember { mutableStateOf<TextToSpeech?>(null) }
    DisposableEffect(Unit) {
        // The engine is published before initialisation finishes. The ready flag becomes true only
        // on a success status and false on any other status.
        val engine = TextToSpeech(context) { status -> ready.value = status == TextToSpeech.SUCCESS }
        state.value = engine
        onDispose { engine.stop(); engine.shutdown(); state.value = null }
    }
    return state
}
