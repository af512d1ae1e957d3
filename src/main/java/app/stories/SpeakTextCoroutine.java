/*
 * Coroutine block that speaks text through Android TextToSpeech and records the outcome in
 * errorState. It reads the engine and a ready flag from Compose state, sets the language from a
 * BCP 47 tag, then queues the utterance. l copies all six values into a fresh instance for each
 * run.
 */
package app.stories;

import android.speech.tts.TextToSpeech;

import java.util.Locale;

public final class SpeakTextCoroutine extends h4.i_2 implements p4.e_2 {
    public final String languageTag;
    public final String text;
    public final String utteranceId;
    public final androidx.compose.runtime.MutableState ttsState;
    public final androidx.compose.runtime.MutableState readyState;
    public final androidx.compose.runtime.MutableState errorState;

    public SpeakTextCoroutine(String languageTag, String text, String utteranceId, androidx.compose.runtime.MutableState ttsState, androidx.compose.runtime.MutableState readyState, androidx.compose.runtime.MutableState errorState, f4.c_2 continuation) {
        super(2, continuation);
        this.languageTag = languageTag;
        this.text = text;
        this.utteranceId = utteranceId;
        this.ttsState = ttsState;
        this.readyState = readyState;
        this.errorState = errorState;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        z4.u_2 scope = (z4.u_2) obj;
        SpeakTextCoroutine speakTextCoroutine = (SpeakTextCoroutine) l((f4.c_2) obj2, scope);
        b4.p_2 f = b4.p_2.a;
        speakTextCoroutine.p(f);
        return f;
    }

    @Override
    public final f4.c_2 l(f4.c_2 continuation, Object obj) {
        androidx.compose.runtime.MutableState readyState = this.readyState;
        androidx.compose.runtime.MutableState errorState = this.errorState;
        return new SpeakTextCoroutine(this.languageTag, this.text, this.utteranceId, this.ttsState, readyState, errorState, continuation);
    }

    // Speaks the text and stores an error message, or null on success.
    @Override
    public final Object p(Object obj) {
        Object suspended = g4.a_2.COROUTINE_SUSPENDED;
        Q2.g_2.B(obj);
        TextToSpeech textToSpeech = (TextToSpeech) this.ttsState.getValue();
        b4.p_2 f = b4.p_2.a;
        // With no engine held, or an engine that is not ready, it returns without touching
        // errorState, so an earlier message stays.
        if (textToSpeech == null || !((Boolean) this.readyState.getValue())) {
            return f;
        }
        String str;
        // setLanguage reports missing data or an unsupported language with negative codes, so any
        // value below 0 selects the first message and speak is never attempted.
        if (textToSpeech.setLanguage(Locale.forLanguageTag(this.languageTag)) < 0) {
            str = "صدای این زبان روی دستگاه نصب نیست.";
        } else if (textToSpeech.speak(this.text, 0, null, this.utteranceId) == -1) {
            str = "پخش تلفظ ممکن نشد.";
        } else {
            // Null clears a message left by an earlier attempt.
            str = null;
        }
        this.errorState.setValue(str);
        return f;
    }
}
