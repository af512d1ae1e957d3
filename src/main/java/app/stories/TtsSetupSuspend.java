/*
 * Coroutine body that configures a TextToSpeech engine held in Compose state for a story, picking
 * a Locale from the story's language code and a speech rate from its level. Nothing happens unless
 * the enabled state holds true. g builds a fresh copy through l with the given continuation and
 * runs p with the unit value. Each step re-reads the engine state and skips itself if the engine
 * is still null.
 */
package app.stories;

import android.speech.tts.TextToSpeech;

import com.alrerio.app.domain.AlrerioStory;

import java.util.List;
import java.util.Locale;

public final class TtsSetupSuspend extends h4.i_2 implements p4.e_2 {
    public final AlrerioStory story;
    public final androidx.compose.runtime.MutableState enabled;
    public final androidx.compose.runtime.MutableState textToSpeech;

    public TtsSetupSuspend(AlrerioStory alrerioStory, androidx.compose.runtime.MutableState enabled, androidx.compose.runtime.MutableState textToSpeech, f4.c_2 continuation) {
        super(2, continuation);
        this.story = alrerioStory;
        this.enabled = enabled;
        this.textToSpeech = textToSpeech;
    }

    @Override
    public final Object g(Object scope, Object continuation) {
        TtsSetupSuspend lambda = (TtsSetupSuspend) l((f4.c_2) continuation, (z4.u_2) scope);
        b4.p_2 unit = b4.p_2.a;
        lambda.p(unit);
        return unit;
    }

    @Override
    public final f4.c_2 l(f4.c_2 continuation, Object value) {
        return new TtsSetupSuspend(this.story, this.enabled, this.textToSpeech, continuation);
    }

    @Override
    public final Object p(Object result) {
        b4.p_2 unit = b4.p_2.a;
        Object suspended = g4.a_2.COROUTINE_SUSPENDED;
        Q2.g_2.B(result);
        androidx.compose.runtime.State enabledState = this.enabled;
        if (((Boolean) enabledState.getValue()).booleanValue()) {
            String languageCode = this.story.getLanguageCode();
            int hashCode = languageCode.hashCode();
            // Locale.US is the fallback: any code other than the five matched below, such as "en"
            // or "it", keeps it.
            Locale locale = Locale.US;
            Locale locale2 = Locale.FRANCE;
            Locale locale3 = Locale.GERMANY;
            // Each case checks String.hashCode first and then equals, because different strings
            // can share a hash; for example, "ar" hashes to 97*31+114 = 3121.
            switch (hashCode) {
                case 3121:
                    if (languageCode.equals("ar")) {
                        // Arabic, Spanish and Turkish get locales built from a language and a
                        // country, while German and French reuse the Locale constants.
                        locale = new Locale("ar", "SA");
                    }
                    break;
                case 3201:
                    if (languageCode.equals("de")) {
                        locale = locale3;
                    }
                    break;
                case 3246:
                    if (languageCode.equals("es")) {
                        locale = new Locale("es", "ES");
                    }
                    break;
                case 3276:
                    if (languageCode.equals("fr")) {
                        locale = locale2;
                    }
                    break;
                case 3710:
                    if (languageCode.equals("tr")) {
                        locale = new Locale("tr", "TR");
                    }
                    break;
            }
            TextToSpeech textToSpeech = (TextToSpeech) this.textToSpeech.getValue();
            if (textToSpeech != null) {
                textToSpeech.setLanguage(locale);
            }
            TextToSpeech textToSpeech2 = (TextToSpeech) this.textToSpeech.getValue();
            // Levels "A1" and "A2" use rate 0.82 and every other level, such as "B1", uses 0.95,
            // where 1.0 is the engine's normal rate.
            if (textToSpeech2 != null) {
                // Beginner levels are read more slowly.
                int speechRate = textToSpeech2.setSpeechRate(c4.m_2.p0(new String[]{"A1", "A2"}).contains(this.story.getLevel()) ? 0.82f : 0.95f);
                new Integer(speechRate);
            }
        }
        return unit;
    }
}
