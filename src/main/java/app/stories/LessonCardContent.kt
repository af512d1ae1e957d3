/*
 * Renders a lesson progress card in two passes chosen by caseIndex. Any value other than 0 wraps a
 * GlassCard around a second LessonCardContent built from the same fields with caseIndex 0, and
 * caseIndex 0 lays out the card's body. The body is a column holding four parts: a header row with
 * an icon and a weighted text column (lesson title plus stage line), a progress bar fed by
 * spacing, a row with earned and remaining coin text, and a row with one entry per LessonCatalog
 * lesson. Every layout node is set up by the same call sequence on the composer and is matched
 * later by a p(true) call, so nesting depends on those calls staying paired and in order.
 */
package app.stories

import app.lesson.ui.LessonIcon
import app.lesson.ui.draw
import t.LayoutWeight.element as LayoutWeightElement
import app.lesson.ui.LessonUiKt as Glass

// Composable children lambdas

class LessonCardContent(
    @JvmField val spacing: Float,
    @JvmField val lesson: LessonState,
    @JvmField val currentLesson: Int,
    @JvmField val earned: Int,
    @JvmField val total: Int,
    @JvmField val caseIndex: Int
) : p4.f_2 {
    /**
     * Receives the scope, the composer and the changed flags as untyped arguments and casts them
     * per case; both cases return Unit.
     */
    override fun f(o1: Any?, o2: Any?, o3: Any?): Any? {
        // Base value passed into the fill, size and padding calls below; the weighted text and
        // stage columns use their weight elements instead.
        val modifier = X.o_2.a
        when (caseIndex) {
            0 -> {
                val scope = o1 as t.u_2
                val composer = o2 as L.o_2
                val changed = (o3 as Number).toInt()
                // Skip test with worked values: changed = 16 gives 16 and 0x11 = 16, so if
                // composer.x() is also true only O() runs and nothing is laid out; changed = 17
                // gives 17 and changed = 0 gives 0, so the body is always built for those.
                if ((changed and 0x11) == 16 && composer.x()) {
                    composer.O()
                } else {
                    // Card body modifier: the base value goes through c(…, 1.0f) and then i(…,
                    // 20f); the coins row and stage row use the same c(…, 1.0f) call without the
                    // 20.
                    val cardModifier = androidx.compose.foundation.layout.a_2.i(
                        androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), 20f)
                    val columnTop = t.j_2.a
                    val gap = 14f
                    // Vertical gap of 14 between the column's children; the header row passes the
                    // same gap value.
                    val columnArrangement = t.g_2(gap)
                    val columnAlignment = X.c_2.u
                    val columnPolicy = t.s_2.a(columnArrangement, columnAlignment, composer, 6)
                    // The key, locals and materialized modifier are read before Y() and written
                    // after it through the setter references, in the order policy, locals, key
                    // hash, modifier; each later node repeats this exact sequence.
                    val columnKey = composer.P
                    val columnLocals = composer.m()
                    val columnModifier = X.a_2.c(composer, cardModifier)
                    val constructor = w0.j_2.b
                    composer.Y()
                    // composer.O chooses between l(constructor) and i0(); the key hash setter
                    // below runs when O is true or when I() differs from the key read before Y().
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.i0()
                    }
                    val setMeasurePolicy = w0.j_2.f
                    L.b_2.w(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = w0.j_2.e
                    L.b_2.w(composer, columnLocals, setLocals)
                    val setKeyHash = w0.j_2.g
                    if (composer.O || composer.I() != columnKey) {
                        d0.d_2.n(columnKey, composer, columnKey, setKeyHash)
                    }
                    val setModifier = w0.j_2.d
                    L.b_2.w(composer, columnModifier, setModifier)

                    // Header: icon beside title and stage line
                    val headerPolicy = A1.b_2.p(gap, X.c_2.s, composer, 54)
                    val headerKey = composer.P
                    val headerLocals = composer.m()
                    val headerModifier = X.a_2.c(composer, modifier)
                    composer.Y()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.i0()
                    }
                    L.b_2.w(composer, headerPolicy, setMeasurePolicy)
                    L.b_2.w(composer, headerLocals, setLocals)
                    if (composer.O || composer.I() != headerKey) {
                        d0.d_2.n(headerKey, composer, headerKey, setKeyHash)
                    }
                    L.b_2.w(composer, headerModifier, setModifier)
                    // Header icon with size argument 72 and flags 6, laid out before the weighted
                    // text column.
                    LessonIcon.draw(androidx.compose.foundation.layout.c_2.h(modifier, 72f), composer, 6)
                    if (!(1.0f > 0.0)) {
                        u.a_2.a("invalid weight; must be greater than zero")
                    }
                    // The text column takes this weight-1 element as its modifier in place of the
                    // base value, so it is the only weighted child of the header.
                    val weight = LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true)
                    val textPolicy = t.s_2.a(t.j_2.c, columnAlignment, composer, 0)
                    val textKey = composer.P
                    val textLocals = composer.m()
                    val textModifier = X.a_2.c(composer, weight)
                    composer.Y()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.i0()
                    }
                    L.b_2.w(composer, textPolicy, setMeasurePolicy)
                    L.b_2.w(composer, textLocals, setLocals)
                    if (composer.O || composer.I() != textKey) {
                        d0.d_2.n(textKey, composer, textKey, setKeyHash)
                    }
                    L.b_2.w(composer, textModifier, setModifier)
                    val titleWeight = L0.t_2.q
                    val localTypography = I.t2_2.a
                    I.r2.b(lesson.title, null, 0L, 0L, titleWeight, 0L, null, 0L, 0, false, 0, 0,
                        (composer.k(localTypography) as I.s2_2).f, composer, 196608, 0, 65502)
                    // Persian stage line showing currentLesson against a fixed five, followed by
                    // lesson.unlock; currentLesson is inserted as given, with no range check.
                    val stageText = "مرحله $currentLesson از ۵ · بازشده: ${lesson.unlock}"
                    val localColors = I.e0_2.a
                    // Stage line uses colour s from the local colours and text style l, while the
                    // title above uses style f with titleWeight.
                    I.r2.b(stageText, null, (composer.k(localColors) as I.c0_2).s, 0L, null, 0L, null, 0L, 0, false,
                        0, 0, (composer.k(localTypography) as I.s2_2).l, composer, 0, 0, 65530)
                    // These two p(true) calls pair with the text column and the header row,
                    // innermost first; dropping one would leave the progress bar inside the
                    // header.
                    composer.p(true)
                    composer.p(true)
                    // Progress bar gets spacing directly and sits in the outer column between the
                    // header and the coins row.
                    Glass.ProgressBar(spacing, null, composer, 0)

                    // Earned coins and distance to the next stage
                    val rowModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                    val rowArrangement = t.j_2.f
                    val rowAlignment = X.c_2.r
                    val rowPolicy = t.c0_2.a(rowArrangement, rowAlignment, composer, 6)
                    val rowKey = composer.P
                    val rowLocals = composer.m()
                    val rowMaterialized = X.a_2.c(composer, rowModifier)
                    composer.Y()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.i0()
                    }
                    L.b_2.w(composer, rowPolicy, setMeasurePolicy)
                    L.b_2.w(composer, rowLocals, setLocals)
                    if (composer.O || composer.I() != rowKey) {
                        d0.d_2.n(rowKey, composer, rowKey, setKeyHash)
                    }
                    L.b_2.w(composer, rowMaterialized, setModifier)
                    // Earned label from earned and the " VC" suffix, drawn in colour f with
                    // earnedWeight and no text style.
                    val earnedText = A1.b_2.k(StringBuilder(), earned, " VC")
                    val earnedWeight = L0.t_2.p
                    I.r2.b(earnedText, null, (composer.k(localColors) as I.c0_2).f, 0L, earnedWeight, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 196608, 0, 131034)
                    // Before lesson 5 the remaining amount is total minus earned, clamped at 0:
                    // total 200 with earned 150 gives 50, and earned 230 gives 0 instead of -30.
                    // At currentLesson 5 or more, the Persian completion text replaces it.
                    val remainingText = if (currentLesson < 5)
                        A1.b_2.g("تا مرحله بعد ", Math.max(0, total - earned), " VC")
                    else
                        "قلمرو کامل شده"
                    val remainingStyle = (composer.k(localTypography) as I.s2_2).n
                    I.r2.b(remainingText, null, (composer.k(localColors) as I.c0_2).s, 0L, null, 0L, null, 0L, 0,
                        false, 0, 0, remainingStyle, composer, 0, 0, 65530)
                    composer.p(true)

                    // One circle per stage
                    val stagesRowModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                    // Stage row reuses the coins row's arrangement and alignment but passes flags
                    // 54 instead of 6.
                    val stagesRowPolicy = t.c0_2.a(rowArrangement, rowAlignment, composer, 54)
                    val stagesRowKey = composer.P
                    val stagesRowLocals = composer.m()
                    val stagesRowMaterialized = X.a_2.c(composer, stagesRowModifier)
                    composer.Y()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.i0()
                    }
                    L.b_2.w(composer, stagesRowPolicy, setMeasurePolicy)
                    L.b_2.w(composer, stagesRowLocals, setLocals)
                    if (composer.O || composer.I() != stagesRowKey) {
                        d0.d_2.n(stagesRowKey, composer, stagesRowKey, setKeyHash)
                    }
                    L.b_2.w(composer, stagesRowMaterialized, setModifier)
                    // This U call pairs with the p(false) after the loop, and each colour and
                    // content branch inside the loop brackets its calls with its own U integer and
                    // a p(false).
                    composer.U(818653931)
                    val stages = LessonCatalog.lessons.iterator()
                    var index = 0
                    // Walks LessonCatalog.lessons in order. index starts at 0 and is set to number
                    // at the end, so stages are numbered 1, 2, 3 and so on and compared with
                    // currentLesson, which is therefore 1-based.
                    while (stages.hasNext()) {
                        val stage = stages.next()
                        val number = index + 1
                        if (index < 0) {
                            c4.q_2.W()
                        }
                        if (!(1.0f > 0.0)) {
                            u.a_2.a("invalid weight; must be greater than zero")
                        }
                        // Each stage column gets the same weight-1 element and a gap of 5 between
                        // its circle and title.
                        val stageWeight = LayoutWeightElement(
                            if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true)
                        val stageAlignment = X.c_2.v
                        val stageTop = t.j_2.a
                        val stagePolicy = t.s_2.a(t.g_2(5f), stageAlignment, composer, 54)
                        val stageKey = composer.P
                        val stageLocals = composer.m()
                        val stageModifier = X.a_2.c(composer, stageWeight)
                        val stageConstructor = w0.j_2.b
                        composer.Y()
                        if (composer.O) {
                            composer.l(stageConstructor)
                        } else {
                            composer.i0()
                        }
                        val stageSetPolicy = w0.j_2.f
                        L.b_2.w(composer, stagePolicy, stageSetPolicy)
                        val stageSetLocals = w0.j_2.e
                        L.b_2.w(composer, stageLocals, stageSetLocals)
                        val stageSetKeyHash = w0.j_2.g
                        if (composer.O || composer.I() != stageKey) {
                            d0.d_2.n(stageKey, composer, stageKey, stageSetKeyHash)
                        }
                        val stageSetModifier = w0.j_2.d
                        L.b_2.w(composer, stageModifier, stageSetModifier)
                        // Circle size argument is 44 for the current stage and 34 for every other
                        // stage, and z.e_2.a is passed alongside it to Q2.n_2.p.
                        val circle = Q2.n_2.p(
                            androidx.compose.foundation.layout.c_2.h(modifier, if (number == currentLesson) 44f else 34f),
                            z.e_2.a)
                        val circleColor: Long
                        // Worked case with currentLesson 3: stages 1 and 2 get the b(0.16f, a)
                        // colour and a 22 icon in a 34 circle. Stage 3 gets the same colour with a
                        // 31 icon in a 44 circle. Stages 4 onward get colour r and show their
                        // number as text.
                        if (number <= currentLesson) {
                            composer.U(634191279)
                            circleColor = e0.p_2.b(0.16f, (composer.k(I.e0_2.a) as I.c0_2).a)
                        } else {
                            composer.U(634192813)
                            circleColor = (composer.k(I.e0_2.a) as I.c0_2).r
                        }
                        composer.p(false)
                        val circleBackground = androidx.compose.foundation.a_2.b(circle, circleColor, e0.F.a)
                        // Each circle hosts a node built from t.o_2.d(X.c_2.m, false), set up with
                        // the same sequence as the other nodes, with the coloured circle as its
                        // modifier.
                        val boxPolicy = t.o_2.d(X.c_2.m, false)
                        val boxKey = composer.P
                        val boxLocals = composer.m()
                        val boxModifier = X.a_2.c(composer, circleBackground)
                        composer.Y()
                        if (composer.O) {
                            composer.l(stageConstructor)
                        } else {
                            composer.i0()
                        }
                        L.b_2.w(composer, boxPolicy, stageSetPolicy)
                        L.b_2.w(composer, boxLocals, stageSetLocals)
                        if (composer.O || composer.I() != boxKey) {
                            d0.d_2.n(boxKey, composer, boxKey, stageSetKeyHash)
                        }
                        L.b_2.w(composer, boxModifier, stageSetModifier)
                        if (number <= currentLesson) {
                            composer.U(-858830508)
                            LessonIcon.draw(
                                androidx.compose.foundation.layout.c_2.h(modifier, if (number == currentLesson) 31f else 22f),
                                composer, 0)
                            composer.p(false)
                        } else {
                            composer.U(-858828427)
                            I.r2.b(number.toString(), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                (composer.k(I.t2_2.a) as I.s2_2).o, composer, 0, 0, 65534)
                            composer.p(false)
                        }
                        // This p(true) pairs with the circle node and the one after the stage
                        // title pairs with the stage column; index = number then advances the
                        // count.
                        composer.p(true)
                        val stageTitle = stage.title
                        val stageStyle = (composer.k(I.t2_2.a) as I.s2_2).o
                        // Stage title uses style o and passes S0.k_2(3) in a slot the other text
                        // calls leave null, with flags 65022.
                        I.r2.b(stageTitle, null, 0L, 0L, null, 0L, S0.k_2(3), 0L, 0, false, 0, 0, stageStyle,
                            composer, 0, 0, 65022)
                        composer.p(true)
                        index = number
                    }
                    // After the loop, p(false) pairs with U(818653931), and the two p(true) calls
                    // pair with the stage row and then the outer column.
                    composer.p(false)
                    composer.p(true)
                    composer.p(true)
                }
                return Unit
            }
            else -> {
                // Any caseIndex other than 0 lands here and casts the scope to a different type.
                // It builds a GlassCard whose content is a new LessonCardContent with caseIndex 0,
                // wrapped by T.j_2.d with key 1284219808, so case 0 runs as the card's children.
                val scope = o1 as v.c_2
                val composer = o2 as L.o_2
                val changed = (o3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.x()) {
                    composer.O()
                } else {
                    // Only the c(…, 1.0f) call is applied here; the 20 value is added by case 0 to
                    // the inner column.
                    val cardModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                    Glass.GlassCard(cardModifier, null,
                        T.j_2.d(1284219808, LessonCardContent(spacing, lesson, currentLesson, earned, total, 0), composer),
                        composer, 390, 2)
                }
                return Unit
            }
        }
    }
}
