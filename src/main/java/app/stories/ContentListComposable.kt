/*
 * Renders one of four composable bodies, picked by caseIndex, from four untyped slots that each
 * case casts to its own types. Case 0 lays out a row with a rounded text field and a send button.
 * Case 1 lays out a column of a section's content blocks, case 2 a button whose click lambda is
 * built from two states, a view model and a context, and every other index forwards the slots to
 * I.C0_2.a. Each case first checks the changed flags and may call composer.O() instead of emitting
 * anything, and each returns Unit. The caller must fill the slots with the types its case casts
 * to, or the casts throw at runtime.
 */
package app.stories

import android.content.Context
import t.LayoutWeight.element as LayoutWeightElement
import app.components.CommonComposables
import com.alrerio.app.domain.Content

/**
 * Composable content lambdas taking a composer and the changed flags, selected by [caseIndex].
 */
class ContentListComposable : (Any?, Any?) -> Any? {
    /**
     * Chooses the branch of invoke; any value other than 0, 1 and 2 reaches the last branch.
     */
    @JvmField
    val caseIndex: Int

    /**
     * The slots are untyped and their meaning depends on caseIndex: first is a text state in case
     * 0, a ContentSection in case 1, a state in case 2 and an I.c0_2 in the last case.
     */
    @JvmField
    val first: Any?

    @JvmField
    val fourth: Any?

    @JvmField
    val second: Any?

    @JvmField
    val third: Any?

    constructor(section: ContentSection, keyPrefix: String, second: String, content: Content) {
        // Fixes the branch to 1 and stores keyPrefix in fourth and content in third, which is
        // where branch 1 reads them; the slot order does not follow the parameter order.
        caseIndex = 1
        first = section
        fourth = keyPrefix
        this.second = second
        third = content
    }

    /**
     * Stores each argument in the field of the same name, so the caller chooses both the branch
     * and what every slot holds.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * p1 is the composer and p2 the changed flags. When the low two bits of the flags equal 2 and
     * composer.x() is true, a branch calls composer.O() and emits nothing: flags 6 give 6 and 3 =
     * 2, so the check applies, while flags 7 give 3 and do not.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Compared by identity with the value from composer.I() to tell whether a lambda has to be
        // built because none is cached yet.
        val emptyValue = L.k_2.a
        val result = Unit
        when (caseIndex) {
            0 -> {
                val composer = p1 as L.o_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.x()) {
                    composer.O()
                } else {
                    val modifier = X.o_2.a
                    val fillModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                    val spacing = 8f
                    // The same 8 is passed both as the second padding value here and to the row
                    // policy below.
                    val paddedModifier = androidx.compose.foundation.layout.a_2.j(fillModifier, 12f, spacing)
                    val verticalAlignment = X.c_2.t
                    val arrangement = t.j_2.a
                    val rowPolicy = A1.b_2.p(spacing, verticalAlignment, composer, 54)
                    // Row layout node
                    val compositeKey = composer.P
                    val localMap = composer.m()
                    val materializedModifier = X.a_2.c(composer, paddedModifier)
                    val nodeFactory = w0.j_2.b
                    composer.Y()
                    // composer.O selects between passing nodeFactory to composer.l and calling
                    // composer.i0, and the same flag also forces the composite key to be written
                    // below.
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.i0()
                    }
                    L.b_2.w(composer, rowPolicy, w0.j_2.f)
                    L.b_2.w(composer, localMap, w0.j_2.e)
                    val setCompositeKey = w0.j_2.g
                    // The key is written when composer.O is set or when the value from
                    // composer.I() differs from compositeKey.
                    if (composer.O || composer.I() != compositeKey) {
                        d0.d_2.n(compositeKey, composer, compositeKey, setCompositeKey)
                    }
                    L.b_2.w(composer, materializedModifier, w0.j_2.d)
                    // first must hold a state whose value is a String; any other value makes the
                    // cast throw.
                    val textState = first as L.Y_2<Any?>
                    val value = textState.value as String
                    if (!(1.0f > 0.0)) {
                        u.a_2.a("invalid weight; must be greater than zero")
                    }
                    // The text field gets this weight element, built with weight 1.0 and true, as
                    // its modifier instead of the padded one.
                    val weightElement = LayoutWeightElement(1.0f, true)
                    val shape = z.e_2.a(18f)
                    composer.U(5004770)
                    val stateChanged = composer.g(textState)
                    var onValueChange = composer.I()
                    // The change listener is rebuilt only when textState changed or nothing is
                    // cached yet; the new StateUpdateLambda gets the state and 4 and is passed to
                    // composer.f0.
                    if (stateChanged || onValueChange === emptyValue) {
                        onValueChange = StateUpdateLambda(textState, 4)
                        composer.f0(onValueChange)
                    }
                    composer.p(false)
                    I.T0_2.a(
                        value, onValueChange as (Any?) -> Any?, weightElement, false, null, null,
                        InputFieldSingletons.label, null, null, false, null, null, null, false, 3, 0, shape, null,
                        composer, 12582912, 100663296, 6029176
                    )
                    // Sending needs text and a ready, idle state
                    val enabled = (textState.value as String).isNotBlank() &&
                        !(second as ComposerState).isSending && (second as ComposerState).canSend
                    // The button gets the enabled flag computed above, so text made only of spaces
                    // is blank and keeps it disabled even when canSend is true and isSending is
                    // false.
                    val buttonModifier = androidx.compose.foundation.layout.c_2.h(
                        androidx.compose.foundation.layout.a_2.l(modifier, 0.0f, 0.0f, 0.0f, 4f, 7),
                        48f
                    )
                    composer.U(-1746271574)
                    val viewModel = third as LessonViewModel
                    // A change in the view model, the text state or the text string rebuilds
                    // SubmitClickLambda; Kotlin's or on Booleans evaluates every check rather than
                    // stopping at the first true one.
                    val inputsChanged = composer.i(viewModel) or composer.g(textState)
                    // fourth holds the String that SubmitClickLambda receives along with the view
                    // model and the text state.
                    val text = fourth as String
                    val anyChanged = inputsChanged or composer.g(text)
                    var onClick = composer.I()
                    if (anyChanged || onClick === emptyValue) {
                        onClick = SubmitClickLambda(viewModel, text, textState, 0)
                        composer.f0(onClick)
                    }
                    composer.p(false)
                    I.j1_2.g(onClick as () -> Any?, buttonModifier, enabled, null, null, composer, 1572912)
                    // Each composer.U above is followed by one composer.p(false), and this
                    // composer.p(true) follows the composer.Y() that began the row, so added steps
                    // must keep that pairing.
                    composer.p(true)
                }
                return result
            }
            1 -> {
                val composer = p1 as L.o_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.x()) {
                    composer.O()
                } else {
                    val arrangement = t.j_2.a
                    val spacing = t.g_2(12f)
                    val modifier = X.o_2.a
                    val columnPolicy = t.s_2.a(spacing, X.c_2.u, composer, 6)
                    // Column layout node
                    val compositeKey = composer.P
                    val localMap = composer.m()
                    val materializedModifier = X.a_2.c(composer, modifier)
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
                    composer.U(-1034125839)
                    val section = first as ContentSection
                    // The extra heading text is emitted only for sections whose type equals
                    // "guided_practice"; every other type shows only its items.
                    if (section.type == "guided_practice") {
                        val textStyle = (composer.k(I.t2_2.a) as I.s2_2).h
                        I.r2.b(
                            "\u062a\u0645\u0631\u06cc\u0646 \u0647\u062f\u0627\u06cc\u062a\u200c\u0634\u062f\u0647",
                            null, 0L, 0L, L0.t_2.p, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 196614, 0,
                            65502
                        )
                    }
                    composer.p(false)
                    composer.U(-1034119871)
                    // Each item's key is the prefix, "-" and its index, so with fourth = "lesson"
                    // the items read "lesson-0", "lesson-1" and so on; two sections given the same
                    // prefix would produce the same keys.
                    section.items.forEachIndexed { index, item ->
                        val key = (fourth as String) + "-" + index
                        // The id comes from the Content in third and is the same for every item of
                        // the section.
                        val id = (third as Content).id
                        CommonComposables.ContentBlock(item, key, second as String, id, composer, 0)
                    }
                    composer.p(false)
                    composer.p(true)
                }
                return result
            }
            2 -> {
                val composer = p1 as L.o_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.x()) {
                    composer.O()
                } else {
                    composer.U(-1224400529)
                    val firstState = first as L.Y_2<Any?>
                    val firstChanged = composer.g(firstState)
                    val viewModel = second as LessonViewModel
                    val viewModelChanged = firstChanged or composer.i(viewModel)
                    val context = third as Context
                    val contextChanged = viewModelChanged or composer.i(context)
                    val secondState = fourth as L.Y_2<Any?>
                    // All four inputs feed one change check; if any changed, or nothing is cached,
                    // a new ButtonClickLambda is built from them and passed to composer.f0.
                    val anyChanged = contextChanged or composer.g(secondState)
                    var onClick = composer.I()
                    if (anyChanged || onClick === emptyValue) {
                        onClick = ButtonClickLambda(viewModel, context, firstState, secondState)
                        composer.f0(onClick)
                    }
                    composer.p(false)
                    // The button's content comes from ButtonSingletons.content, not from the slots
                    // of this class.
                    I.j1_2.o(
                        onClick as () -> Any?, null, false, null, null, null, ButtonSingletons.content, composer,
                        805306368, 510
                    )
                }
                return result
            }
            else -> {
                val composer = p1 as L.o_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.x()) {
                    composer.O()
                } else {
                    // In this case first, second, third and fourth hold I.c0_2, I.y1_2, I.s2_2 and
                    // T.d_2, and they reach I.C0_2.a in that order with 432 as the flags.
                    val content = fourth as T.d_2
                    val shapes = second as I.y1_2
                    I.C0_2.a(first as I.c0_2, shapes, third as I.s2_2, content, composer, 432)
                }
                return result
            }
        }
    }
}
