/*
 * Builds a content unit's header in three forms chosen by kind. Kind 0 shows
 * ArrowIcons.contentOverview for the state's overview, and kind 1 lays out a column of title,
 * subtitle and lesson count. Any other kind wraps a new kind-1 instance in a GlassCard, so a
 * change to the column alters the card form too. Each branch skips itself when its changed bits
 * and the composer allow it.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.stories

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.alrerio.app.domain.Content
import app.lesson.ui.LessonUiKt
import app.util.TextHelpers

class ContentHeaderLambda(
    @JvmField val content: Content,
    @JvmField val state: UiState,
    @JvmField val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val scopeArg = p1
        val composerArg = p2
        val changedArg = p3
        val modifier = Modifier
        val unit = Unit
        val actionState = state
        val actionContent = content
        when (kind) {
            0 -> {
                val actionInner = scopeArg as LazyItemScope
                val actionInner1 = composerArg as Composer
                val actionBitmask = (changedArg as Number).toInt()
                // Skips only when changed masked with 0x11 equals 16 while skipping. For example,
                // 16 may skip, while 17 or 0 always composes.
                if ((actionBitmask and 0x11) == 16 && actionInner1.skipping) actionInner1.skipToGroupEnd() else ArrowIcons.contentOverview(actionContent, actionState.overview, actionInner1, 0)
            }
            1 -> {
                val actionInner = scopeArg as ColumnScope
                val actionInner1 = composerArg as Composer
                val actionBitmask = (changedArg as Number).toInt()
                if ((actionBitmask and 0x11) == 16 && actionInner1.skipping) actionInner1.skipToGroupEnd() else {
                    val contentPadding = androidx.compose.foundation.layout.a_2.i(modifier, 16f)
                    val arrangement = t.j_2.a
                    val columnPolicy = t.s_2.a(t.g_2(6f), X.c_2.u, actionInner1, 6)
                    val compoundKeyHash = actionInner1.compoundKeyHash
                    val currentCompositionLocalMap = actionInner1.currentCompositionLocalMap
                    val materialized = X.a_2.c(actionInner1, contentPadding)
                    val reusableNode = w0.j_2.b
                    // The start, the create-or-reuse step, the setup calls and endNode must stay
                    // balanced. A new node is created only while inserting; otherwise the existing
                    // node is reused.
                    actionInner1.startReusableNode()
                    if (actionInner1.inserting) actionInner1.createNode(reusableNode) else actionInner1.useNode()
                    L.b_2.w(actionInner1, columnPolicy, w0.j_2.f)
                    L.b_2.w(actionInner1, currentCompositionLocalMap, w0.j_2.e)
                    val keyHashSetter = w0.j_2.g
                    // Runs only on first insertion or when the remembered value no longer matches
                    // the current compound key hash.
                    if (actionInner1.inserting || actionInner1.rememberedValue() != compoundKeyHash) d0.d_2.n(compoundKeyHash, actionInner1, compoundKeyHash, keyHashSetter)
                    L.b_2.w(actionInner1, materialized, w0.j_2.d)
                    I.r2.b(x4.h_2.E0(x4.h_2.x0(actionContent.title, "·", actionContent.title)).toString(), null, 0, 0, L0.t_2.q, 0, null, 0, 0, false, 0, 0, (actionInner1.consume(I.t2_2.a) as I.s2_2).g, actionInner1, 196608, 0, 65502)
                    app.lesson.ui.LessonUiKt.SubtitleText(actionContent.subtitle, (actionInner1.consume(I.t2_2.a) as I.s2_2).l, 0, actionInner1, 0, 4)
                    // The count comes from the size of state.content, not from this content item,
                    // so it reflects the whole list held in the state.
                    I.r2.b(TextHelpers.concatIntString(actionState.content.size, " درس در این یونیت"), null, (actionInner1.consume(I.e0_2.a) as I.c0_2).f, 0, null, 0, null, 0, 0, false, 0, 0, (actionInner1.consume(I.t2_2.a) as I.s2_2).n, actionInner1, 0, 0, 65530)
                    actionInner1.endNode()
                }
            }
            else -> {
                val actionInner = scopeArg as LazyItemScope
                val actionInner1 = composerArg as Composer
                val actionBitmask = (changedArg as Number).toInt()
                // The card's body is a fresh kind-1 instance built from the same content and
                // state.
                if ((actionBitmask and 0x11) == 16 && actionInner1.skipping) actionInner1.skipToGroupEnd() else LessonUiKt.GlassCard(androidx.compose.foundation.layout.c_2.c(modifier, 1f), null, T.j_2.d(2097246618, ContentHeaderLambda(actionContent, actionState, 1), actionInner1), actionInner1, 390, 2)
            }
        }
        return unit
    }
}
