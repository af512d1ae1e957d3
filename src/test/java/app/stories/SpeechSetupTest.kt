/*
 * Runs TtsSetupSuspend against a TextToSpeech subclass that records the locale and rate it
 * receives instead of applying them. Each case then reads what the set-up chose. A null left after
 * the run means that setter was never called.
 */
package app.stories

import android.speech.tts.TextToSpeech
import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import com.alrerio.app.domain.AlrerioStory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Locale

/** The story reader's speech set-up (TtsSetupSuspend): the story's language picks the voice, its level the rate. */
@RunWith(RobolectricTestRunner::class)
class SpeechSetupTest {
    private class Engine : TextToSpeech(ApplicationProvider.getApplicationContext(), null) {
        var locale: Locale? = null
        var rate: Float? = null
        /**
         * Returns 0 and only stores the locale, so the test reads the choice directly.
         */
        override fun setLanguage(loc: Locale): Int = 0.also { locale = loc }
        override fun setSpeechRate(speechRate: Float): Int = 0.also { rate = speechRate }
    }

    private fun setUp(language: String, level: String, enabled: Boolean = true): Engine {
        val engine = Engine()
        val story = AlrerioStory("s1", language, "t", "t", level, "g", "s", emptyList())
        // p(Unit) runs the set-up once, synchronously, before the engine is returned.
        TtsSetupSuspend(story, mutableStateOf(enabled), mutableStateOf<TextToSpeech?>(engine), null).p(Unit)
        return engine
    }

    @Test
    fun languageAndLevelPickVoiceAndRate() {
        // A1 gives the slower 0.82 rate; B1 and unmatched levels get 0.95.
        setUp("ar", "A1").let { assertEquals(Locale("ar", "SA"), it.locale); assertEquals(0.82f, it.rate) }
        setUp("de", "B1").let { assertEquals(Locale.GERMANY, it.locale); assertEquals(0.95f, it.rate) }
        // An unknown code keeps US English; the level must match exactly ("a2" is not A2).
        setUp("ja", "a2").let { assertEquals(Locale.US, it.locale); assertEquals(0.95f, it.rate) }
        // With speech disabled neither setter is called, so both stay null.
        setUp("fr", "A2", enabled = false).let { assertNull(it.locale); assertNull(it.rate) }
    }
}
