/*
 * Shows a billing message panel in two forms chosen by kind. Kind 0 lays out a column with a line
 * naming storeName from the billing state, a fixed second line and a retry button. Any other kind
 * places a new kind-0 instance inside a GlassCard as a lazy list item. The retry button runs a
 * remembered ViewModelAction on the view model, and both forms read the same MutableState.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.stories

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.lesson.ui.LessonUiKt

class PurchasePromptLambda(
    @JvmField val viewModel: LessonViewModel,
    @JvmField val uiState: MutableState<*>,
    @JvmField val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val scopeArg = p1
        val composerArg = p2
        val changedArg = p3
        val unit = Unit
        val actionState = uiState
        val actionViewModel = viewModel
        val modifier = Modifier
        when (kind) {
            0 -> {
                val actionInner1 = composerArg as Composer
                val actionBitmask = (changedArg as Number).toInt()
                // Same skip rule as the other lambdas: masked with 0x11, the changed value must
                // equal 16 while the composer is skipping.
                if ((actionBitmask and 0x11) == 16 && actionInner1.skipping) actionInner1.skipToGroupEnd() else {
                    val contentPadding = androidx.compose.foundation.layout.a_2.i(modifier, 18f)
                    val arrangement = t.j_2.a
                    val columnPolicy = t.s_2.a(t.g_2(8f), X.c_2.u, actionInner1, 6)
                    val compoundKeyHash = actionInner1.compoundKeyHash
                    val currentCompositionLocalMap = actionInner1.currentCompositionLocalMap
                    val materialized = X.a_2.c(actionInner1, contentPadding)
                    val reusableNode = w0.j_2.b
                    // Between startReusableNode and endNode, the column node is created on
                    // insertion or reused otherwise, and its setup calls must keep this order.
                    actionInner1.startReusableNode()
                    if (actionInner1.inserting) actionInner1.createNode(reusableNode) else actionInner1.useNode()
                    L.b_2.w(actionInner1, columnPolicy, w0.j_2.f)
                    L.b_2.w(actionInner1, currentCompositionLocalMap, w0.j_2.e)
                    val keyHashSetter = w0.j_2.g
                    if (actionInner1.inserting || actionInner1.rememberedValue() != compoundKeyHash) d0.d_2.n(compoundKeyHash, actionInner1, compoundKeyHash, keyHashSetter)
                    L.b_2.w(actionInner1, materialized, w0.j_2.d)
                    // uiState.value must hold a BillingUiState or this cast throws. Reading it
                    // during composition ties this text to changes in that state.
                    I.r2.b("پلن\u200cها هنوز از " + (actionState.value as BillingUiState).storeName + " دریافت نشده\u200cاند.", null, 0, 0, L0.t_2.p, 0, null, 0, 0, false, 0, 0, null, actionInner1, 196608, 0, 131038)
                    val l = (actionInner1.consume(I.t2_2.a) as I.s2_2).l
                    I.r2.b("اتصال اینترنت و ورود به حساب فروشگاه را بررسی کن.", null, (actionInner1.consume(I.e0_2.a) as I.c0_2).s, 0, null, 0, null, 0, 0, false, 0, 0, l, actionInner1, 6, 0, 65530)
                    actionInner1.startReplaceableGroup(5004770)
                    val viewModelValue = actionViewModel
                    val changed = actionInner1.changedInstance(viewModelValue)
                    val rememberedObject = actionInner1.rememberedValue()
                    // The action is rebuilt only when the view model instance changed or the slot
                    // is empty; otherwise the button keeps the same callback across
                    // recompositions.
                    val actionCallback = (if (changed || rememberedObject == Composer.Empty) ViewModelAction(viewModelValue, 9).also { actionInner1.updateRememberedValue(it) } else rememberedObject) as () -> Unit
                    actionInner1.endReplaceableGroup()
                    I.j1_2.l(actionCallback, androidx.compose.foundation.layout.c_2.c(modifier, 1f), false, null, null, null, null, ScreenContentLambda.retryButton, actionInner1, 805306416, 508)
                    actionInner1.endNode()
                }
            }
            else -> {
                // p1 must be a LazyItemScope here; kind 0 ignores p1 entirely.
                val actionInner = scopeArg as LazyItemScope
                val actionInner1 = composerArg as Composer
                val actionBitmask = (changedArg as Number).toInt()
                // Wraps a fresh kind-0 instance that shares the same view model and state.
                if ((actionBitmask and 0x11) == 16 && actionInner1.skipping) actionInner1.skipToGroupEnd() else LessonUiKt.GlassCard(androidx.compose.foundation.layout.c_2.c(modifier, 1f), null, T.j_2.d(-1078850844, PurchasePromptLambda(actionViewModel, actionState, 0), actionInner1), actionInner1, 390, 2)
            }
        }
        return unit
    }
}
