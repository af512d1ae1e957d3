/*
 * Draws one placement answer option as a row. The row holds a control given visible and a select
 * action, followed by LabelText for selectedAnswer styled from theme. The select action is a
 * PlacementAnswerAction built from quizState, question and selectedAnswer. The composer stores it
 * and reuses it on later passes until one of those inputs changes.
 */
package app.stories

import app.util.TextHelpers
import com.alrerio.app.domain.PlacementQuestion

class PlacementQuestionCard(
    val visible: Boolean,
    val quizState: MutableMap<in String, in String>,
    val question: PlacementQuestion,
    val selectedAnswer: String,
    val theme: T0.m_2,
) : (L.o_2, Int) -> Unit {
    override fun invoke(composer: L.o_2, changed: Int) {
        if ((changed and 3) == 2 && composer.x()) {
            composer.O()
        } else {
            val modifier = androidx.compose.foundation.layout.a_2.i(
                androidx.compose.foundation.layout.c_2.c(X.o_2.a, 1.0f),
                12,
            )
            val verticalAlignment = X.c_2.s
            val rowPolicy = TextHelpers.createWithFloat(8f, verticalAlignment, composer, 54)
            val keyHash = composer.P
            val locals = composer.m()
            val materialized = X.a_2.c(composer, modifier)
            // Row layout node: create or reuse it, then apply policy, locals, key hash and modifier.
            val factory = w0.j_2.b
            composer.Y()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.i0()
            }
            L.b_2.w(composer, rowPolicy, w0.j_2.f)
            L.b_2.w(composer, locals, w0.j_2.e)
            val setKeyHash = w0.j_2.g
            if (composer.O || composer.I() != keyHash) {
                d0.d_2.n(keyHash, composer, keyHash, setKeyHash)
            }
            L.b_2.w(composer, materialized, w0.j_2.d)
            composer.U(-1746271574)
            // Kotlin's Boolean or does not short-circuit, so all three composer checks run on
            // every pass, even after an earlier one has returned true.
            val keysChanged = composer.g(quizState) or composer.i(question) or composer.g(selectedAnswer)
            var onSelect = composer.I()
            // A new action is built when an input changed or the stored slot still holds L.k_2.a.
            // Passing it to composer.f0 keeps that instance for the next pass.
            if (keysChanged || onSelect == L.k_2.a) {
                onSelect = PlacementAnswerAction(quizState, question, selectedAnswer, 1)
                composer.f0(onSelect)
            }
            composer.p(false)
            // The first argument is visible and the second is the cached action; the remaining
            // arguments are fixed.
            I.h1_2.a(visible, onSelect as () -> Unit, null, false, null, composer, 0)
            L.b_2.a(
                x0.n0_2.n.a(theme),
                T.j_2.d(-460855873, LabelText(selectedAnswer, 6), composer),
                composer,
                56,
            )
            composer.p(true)
        }
    }
}
