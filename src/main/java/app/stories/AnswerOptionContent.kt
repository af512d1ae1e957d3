/*
 * Draws one answer option as a row that holds a radio button and then the option's text. The
 * radio's action is an AnswerSelectAction of kind 1, which writes option into answers under index.
 * It is kept across passes and rebuilt only as described inside. The composer calls run in a fixed
 * order: the row node opens, and rowPolicy, locals and the materialized modifier are written. The
 * action is then fetched or rebuilt between U and p(false), the two children follow, and p(true)
 * ends the row.
 */
package app.stories

/** One answer option of a story question: its radio button and its text, in a row. */
class AnswerOptionContent(
    private val selected: Boolean,
    private val answers: MutableMap<Any?, Any?>,
    private val index: Int,
    private val option: String,
) : (L.o_2, Int) -> Unit {
    override fun invoke(composer: L.o_2, changed: Int) {
        // The body is skipped only when the low two bits of changed equal 2 (changed = 6 gives 6
        // and 3 = 2) and composer.x() returns true.
        if ((changed and 3) == 2 && composer.x()) {
            composer.O()
        } else {
            val modifier = androidx.compose.foundation.layout.a_2.i(
                androidx.compose.foundation.layout.c_2.c(X.o_2.a, 1.0f),
                12,
            )
            val rowPolicy = A1.b_2.p(8, X.c_2.s, composer, 54)
            val keyHash = composer.P
            val locals = composer.m()
            val materialized = X.a_2.c(composer, modifier)
            composer.Y()
            if (composer.O) {
                composer.l(w0.j_2.b)
            } else {
                composer.i0()
            }
            L.b_2.w(composer, rowPolicy, w0.j_2.f)
            L.b_2.w(composer, locals, w0.j_2.e)
            if (composer.O || composer.I() != keyHash) {
                d0.d_2.n(keyHash, composer, keyHash, w0.j_2.g)
            }
            L.b_2.w(composer, materialized, w0.j_2.d)
            // The radio's action is rebuilt only when answers, index or option changed.
            composer.U(-1746271574)
            // A plain or rather than ||, so all three composer checks are called on every pass,
            // whatever the first one returns.
            val keysChanged = composer.g(answers) or composer.e(index) or composer.g(option)
            var onSelect = composer.I()
            if (keysChanged || onSelect == L.k_2.a) {
                // Kind 1 marks the radio-button tap, which records the same answer as a tap on the
                // card.
                onSelect = AnswerSelectAction(answers, index, option, 1)
                composer.f0(onSelect)
            }
            composer.p(false)
            I.h1_2.a(selected, onSelect, null, false, null, composer, 0)
            I.r2.b(option, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
            // Closes the row node opened by Y() above.
            composer.p(true)
        }
    }
}
