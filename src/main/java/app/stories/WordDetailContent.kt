/*
 * Two composable bodies share one class, and the constructor used decides the kind. Kind 0 shows a
 * word's meaning and, when the example passes the check, the example sentence and a pronunciation
 * control for it. Kind 1 shows text as paragraphs, with a layout direction taken from source and
 * language. payload and extra hold different types per kind and are cast back inside g.
 */
package app.stories

import com.alrerio.app.domain.Word
import app.lesson.ui.LessonUiKt as GlassUi
import app.lesson.ui.getMapString
import app.lesson.ui.LessonUiKt as AudioControls

class WordDetailContent : p4.e_2 {
    @JvmField val kind: Int
    @JvmField val payload: Any?
    @JvmField val extra: Any?
    @JvmField val text: String

    /**
     * Word card form: payload is the word, extra is the direction value used with the example
     * sentence, and text goes to the pronunciation control.
     */
    constructor(word: Word, layoutDirection: T0.m_2, text: String) {
        kind = 0
        payload = word
        extra = layoutDirection
        this.text = text
    }

    /**
     * Paragraph form: payload is the source read for target_direction, and extra is the language
     * code.
     */
    constructor(text: String, source: Any?, language: String) {
        kind = 1
        this.text = text
        payload = source
        extra = language
    }

    override fun g(item: Any?, invoker: Any?): Any? {
        val extra = this.extra
        val payload = this.payload
        when (kind) {
            0 -> {
                val composer = item as L.o_2
                // The low two bits of invoker decide the skip. Only values whose low bits are
                // exactly 2, such as 2 or 6, can reach composer.O, and only when composer.x() is
                // true. Values ending in 0, 1 or 3 always draw.
                if (((invoker as Number).toInt() and 3) == 2 && composer.x()) {
                    composer.O()
                } else {
                    val padding = androidx.compose.foundation.layout.a_2.i(X.o_2.a, 15)
                    val columnPolicy = t.s_2.a(t.g_2(9), X.c_2.v, composer, 54)
                    val columnHash = composer.P
                    val columnLocals = composer.m()
                    val columnMaterialized = X.a_2.c(composer, padding)
                    val constructor = w0.j_2.b
                    composer.Y()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.i0()
                    }
                    L.b_2.w(composer, columnPolicy, w0.j_2.f)
                    L.b_2.w(composer, columnLocals, w0.j_2.e)
                    val setHash = w0.j_2.g
                    if (composer.O || composer.I() != columnHash) {
                        d0.d_2.n(columnHash, composer, columnHash, setHash)
                    }
                    L.b_2.w(composer, columnMaterialized, w0.j_2.d)
                    val word = payload as Word
                    val meaning = word.meaning
                    val meaningStyle = (composer.k(I.t2_2.a) as I.s2_2).g
                    I.r2.b(meaning, null, 0L, 0L, L0.t_2.p, 0L, S0.k_2(3), 0L, 0, false, 0, 0, meaningStyle,
                            composer, 196608, 0, 64990)
                    composer.U(-1137507416)
                    // When x4.h_2.j0 returns true for the example, neither the sentence nor its
                    // pronunciation control is shown.
                    if (!x4.h_2.j0(word.example)) {
                        L.b_2.a(x0.n0_2.n.a(extra as T0.m_2), T.j_2.d(1091622994, ExampleSentenceContent(word, 1),
                                composer), composer, 56)
                        // The example sentence is played as a word of its own
                        val exampleId = word.id + "-example"
                        val example = word.example
                        val exampleAudioUrl = word.example_audio_url
                        // The copy replaces word with the example and audio_url with the example
                        // audio, using an empty string when that is null. It also suffixes the id,
                        // so a word with id w1 plays under w1-example.
                        AudioControls.WordPronunciation(
                                word.copy(id = exampleId, word = example, audio_url = exampleAudioUrl ?: ""),
                                text,
                                "\u0634\u0646\u06cc\u062f\u0646 \u062c\u0645\u0644\u0647\u0654 \u0646\u0645\u0648\u0646\u0647",
                                composer,
                                384,
                                0
                        )
                    }
                    // Closes the group opened before the example check, then the column.
                    composer.p(false)
                    composer.p(true)
                }
                return Unit
            }
            else -> {
                val composer = item as L.o_2
                if (((invoker as Number).toInt() and 3) == 2 && composer.x()) {
                    composer.O()
                } else {
                    // An explicit target direction wins; Arabic falls back to right-to-left
                    val direction = getMapString(payload, "target_direction")
                    // For example, target_direction ltr with language ar gives Ltr, because the
                    // explicit value is checked first. No direction with a language other than ar
                    // gives null, which is passed to Paragraphs as is.
                    val layoutDirection =
                            if (direction == "rtl") T0.m_2.Rtl
                            else if (direction == "ltr") T0.m_2.Ltr
                            else if ((extra as String?) == "ar") T0.m_2.Rtl
                            else null
                    GlassUi.Paragraphs(text, layoutDirection, false, false, composer, 0, 12)
                }
                return Unit
            }
        }
    }
}
