/*
 * Draws a placement question as a card of answer options, reading and changing the chosen answer
 * through the shared answers value. The last branch builds a new instance with caseIndex 0 and
 * hands it to CommonComposables.GlassCard, so the two branches run as outer card and inner body.
 * The inner body lays out a padded column and passes stateHolder through provider.a around the
 * PlacementLambda content for the question. It then emits one I.W1_2.b element per option, each
 * with its own PlacementAnswerAction click lambda and a look chosen by comparing the stored answer
 * with that option.
 */
package app.stories

import app.lesson.ui.LessonUiKt as CommonComposables
import app.placement.PlacementLambda
import com.alrerio.app.domain.PlacementQuestion

/**
 * Placement question card: case 0 is the card body with the answer options,
 * any other case wraps it in a full-width glass card as a list item.
 */
class PlacementQuestionComposable(
    @JvmField val stateHolder: T0.m_2,
    @JvmField val question: PlacementQuestion,
    @JvmField val answers: V.u_2<Any?, Any?>,
    @JvmField val caseIndex: Int
) : (Any?, Any?, Any?) -> Any? {
    /**
     * p1 is not read; p2 is the composer and p3 the changed flags. When the flags masked with 0x11
     * equal 16 and composer.x() is true, the branch only calls composer.O(): flags 16 match, flags
     * 17 do not.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val result = Unit
        val modifier = X.o_2.a
        when (caseIndex) {
            0 -> {
                val composer = p2 as L.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.x()) {
                    composer.O()
                } else {
                    // The column is padded by 18 through the modifier, while 14 goes to the column
                    // policy.
                    val paddedModifier = androidx.compose.foundation.layout.a_2.i(modifier, 18f)
                    val arrangement = t.j_2.a
                    val columnPolicy = t.s_2.a(t.g_2(14f), X.c_2.u, composer, 6)
                    // Column layout node
                    val compositeKey = composer.P
                    val localMap = composer.m()
                    val materializedModifier = X.a_2.c(composer, paddedModifier)
                    val nodeFactory = w0.j_2.b
                    composer.Y()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.i0()
                    }
                    L.b_2.w(composer, columnPolicy, w0.j_2.f)
                    L.b_2.w(composer, localMap, w0.j_2.e)
                    val setCompositeKey = w0.j_2.g
                    if (composer.O || composer.I() != compositeKey) {
                        d0.d_2.n(compositeKey, composer, compositeKey, setCompositeKey)
                    }
                    L.b_2.w(composer, materializedModifier, w0.j_2.d)
                    val provider = x0.n0_2.n
                    val holder = stateHolder
                    // stateHolder goes through provider.a together with the PlacementLambda
                    // content for this question, before any option is drawn.
                    L.b_2.a(
                        provider.a(holder),
                        T.j_2.d(1810918496, PlacementLambda(6, question), composer),
                        composer,
                        56
                    )
                    composer.U(263301991)
                    // Options are drawn in list order; an empty options list leaves only the
                    // content above.
                    for (option in question.options) {
                        val id = question.id
                        // An option counts as selected when it equals the stored answer for this
                        // question id, so equal options would all show as selected, and a stored
                        // value that matches no option selects none.
                        val selected = answers.get(id) == option
                        val shape = (composer.k(I.z1_2.a) as I.y1_2).c
                        // A selected option gets elevation 4 and a color from field a with 0.14;
                        // the others get 0 and field r with 0.45.
                        val elevation = if (selected) 4f else 0f
                        val containerColor: Long
                        if (selected) {
                            composer.U(111308736)
                            containerColor = e0.p_2.b(0.14f, (composer.k(I.e0_2.a) as I.c0_2).a)
                        } else {
                            composer.U(111310752)
                            containerColor = e0.p_2.b(0.45f, (composer.k(I.e0_2.a) as I.c0_2).r)
                        }
                        composer.p(false)
                        composer.U(-1746271574)
                        // The click lambda is rebuilt when answers, question or option changed, or
                        // when nothing is cached yet.
                        val inputsChanged = composer.g(answers) or composer.i(question) or composer.g(option)
                        var onClick = composer.I()
                        if (inputsChanged || onClick === L.k_2.a) {
                            onClick = PlacementAnswerAction(answers, question, option, 0)
                            composer.f0(onClick)
                        }
                        composer.p(false)
                        // Each option element shows a PlacementQuestionCard built from the same
                        // selection flag, answers, question, option and holder.
                        I.W1_2.b(
                            onClick as () -> Any?, null, false, shape, containerColor, 0L, elevation, 0.0f, null,
                            null,
                            T.j_2.d(-1647118949, PlacementQuestionCard(selected, answers, question, option, holder), composer),
                            composer, 0, 934
                        )
                    }
                    composer.p(false)
                    composer.p(true)
                }
                return result
            }
            else -> {
                val composer = p2 as L.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.x()) {
                    composer.O()
                } else {
                    // Each call of this branch constructs a fresh caseIndex 0 instance from the
                    // same three fields and wraps it in a GlassCard whose modifier is built with
                    // 1.0.
                    CommonComposables.GlassCard(
                        androidx.compose.foundation.layout.c_2.c(modifier, 1.0f),
                        null,
                        T.j_2.d(957832918, PlacementQuestionComposable(stateHolder, question, answers, 0), composer),
                        composer,
                        390,
                        2
                    )
                }
                return result
            }
        }
    }
}
