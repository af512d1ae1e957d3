/*
 * Runs one of two linked composable bodies, chosen by caseIndex, each returning Unit after the
 * same skip test on the Composer from p1 and the flags from p2. Any case other than 0 builds a
 * case-0 instance that shares its state and content. It passes that instance to T.j_2.d with a
 * fixed key, then hands the result to I.W1_2.a. Case 0 opens one node and calls I.j1_2.o with a
 * remembered FlagSetter over the state. It then calls the caller's content with a weighted
 * modifier, and closes the node with endNode.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.stories

import t.LayoutWeight.element as LayoutWeightElement
import androidx.compose.foundation.layout.c_2
import T.d_2 as ActionKey
import app.functions.ActionCallback
import app.functions.EffectFunction
import androidx.compose.foundation.layout.Arrangement as AlignmentTokens
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer as SlotComposer
import androidx.compose.ui.Alignment as AlignmentTokensHolder
import androidx.compose.ui.Modifier

class WeightedRowLambda(
    val state: MutableState<Any?>,
    val content: ActionKey,
    val caseIndex: Int,
) : EffectFunction {
    override fun invoke(p1: Any?, p2: Any?): Any = when (caseIndex) {
        0 -> Unit.also {
            val composer = p1 as SlotComposer
            val composer1 = p2 as Int
            if ((composer1 and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val companion = Modifier
                val composer2 = c_2.c
                val composable = t.s_2.a(
                    AlignmentTokens.Top,
                    AlignmentTokensHolder.Start,
                    composer,
                    0
                )
                val intValue = composer.compoundKeyHash
                val stringBuilder = composer.currentCompositionLocalMap
                val composable2 = X.a_2.c(
                    composer,
                    composer2
                )
                val pairVar = w0.j_2.b
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(pairVar)
                } else {
                    composer.useNode()
                }
                L.b_2.w(composer, composable, w0.j_2.f)
                L.b_2.w(composer, stringBuilder, w0.j_2.e)
                val nVar = w0.j_2.g
                if (composer.inserting || composer.rememberedValue() != intValue) {
                    d0.d_2.n(intValue, composer, intValue, nVar)
                }
                L.b_2.w(composer, composable2, w0.j_2.d)
                // The FlagSetter is rebuilt only when composer.changed reports a different state
                // object, or when nothing has been stored yet (Composer.Empty). Otherwise the
                // stored instance is reused, so the callback keeps its identity across
                // recompositions.
                composer.startReplaceGroup(5004770)
                val stateBoolean = state
                val rememberLayoutCacheHolder =
                    composer.changed(stateBoolean)
                var stateGroup = composer.rememberedValue()
                if (rememberLayoutCacheHolder || stateGroup === Composer.Empty) {
                    stateGroup = FlagSetter(stateBoolean, 14)
                    composer.updateRememberedValue(stateGroup)
                }
                composer.endReplaceGroup()
                // The remembered value is cast to ActionCallback, and a value of any other type
                // fails here with ClassCastException. ColorTokens.hintStyle is passed through as
                // given.
                val composable3 = I.j1_2.o(
                    stateGroup as ActionCallback,
                    null,
                    false,
                    null,
                    null,
                    null,
                    ColorTokens.hintStyle,
                    composer,
                    805306368,
                    510
                )
                val composer3 = c_2.c(
                    companion,
                    1.0f
                )
                // This test always passes for the literal 1.0f. A weight of zero or less here
                // would throw before content is called and before endNode runs.
                if (!(1.0f > 0.0)) {
                    throw IllegalArgumentException("invalid weight; must be greater than zero")
                }
                val composeModifierElement2 = composer3.then(
                    LayoutWeightElement(
                        1.0f,
                        true
                    )
                )
                // content receives the c_2.c(companion, 1.0f) result with the weight element
                // appended after it by then(), along with the composer and 48.
                content.invoke(
                    composeModifierElement2,
                    composer,
                    48
                )
                composer.endNode()
            }
        }
        else -> Unit.also {
            val composer = p1 as SlotComposer
            val composer1 = p2 as Int
            if ((composer1 and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // A new case-0 instance is created on every pass that isn't skipped. It holds the
                // same state and content objects, so the outer and inner bodies share one
                // MutableState.
                val sVar = WeightedRowLambda(state, content, 0)
                val weightedRowLambda = 12583302
                val composable4 = T.j_2.d(
                    -1539160506,
                    sVar,
                    composer
                )
                val composable5 = I.W1_2.a(
                    c_2.c,
                    null,
                    e0.p_2.b,
                    0L,
                    0.0f,
                    0.0f,
                    null,
                    composable4,
                    composer,
                    weightedRowLambda,
                    122
                )
            }
        }
    }
}
