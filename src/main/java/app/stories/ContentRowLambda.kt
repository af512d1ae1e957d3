/*
 * Renders one row of a lazy list. Given an item index, it takes that group from groups, lays its
 * Content items side by side with weight 1f each, and wires each item to onSelect through a
 * remembered ContentClickAction. The two kinds differ only in their group keys and in the tag
 * passed to ContentClickAction (2 or 4), so any layout change must be made in both branches.
 * Before drawing, it completes the changed bits for scope and index from the composer so the row
 * can skip.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.stories

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.alrerio.app.domain.Content
import kotlin.jvm.internal.Lambda
import app.lesson.ui.LessonUiKt

/**
 * groups holds one list of items per row; the index given to invoke must be a valid position in it
 * or the lookup throws.
 */
class ContentRowLambda(
    @JvmField val groups: ArrayList<List<Content>>,
    @JvmField val onSelect: p4.c_2,
    @JvmField val kind: Int,
) : Lambda<Any?>(4), Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
        val scopeArg = p1
        val indexArg = p2
        val composerArg = p3
        val changedArg = p4
        val unit = Unit
        val empty = Composer.Empty
        val actionOnSelect = onSelect
        val actionGroups = groups
        // Flag for an unchanged index; it becomes 32 when the composer reports that the index
        // changed.
        var changedFlags = 16
        when (kind) {
            0 -> {
                val actionInner = scopeArg as LazyItemScope
                val actionIndex = (indexArg as Number).toInt()
                val actionInner1 = composerArg as Composer
                val actionBitmask = (changedArg as Number).toInt()
                var updatedBitmask = actionBitmask
                // Bits 0x6 and 0x30 are filled in only when the caller left them zero. The scope
                // adds 4 if changed, else 2, and the index adds 32 if changed, else 16.
                updatedBitmask = if ((actionBitmask and 0x6) == 0) updatedBitmask or (if (actionInner1.changed(actionInner)) 4 else 2) else updatedBitmask
                updatedBitmask = if ((actionBitmask and 0x30) == 0) { if (actionInner1.changed(actionIndex)) changedFlags = 32; updatedBitmask or changedFlags } else updatedBitmask
                // Skips only when the result masked with 0x93 is 146, which needs bit 0x80 from
                // the caller. Input 0x80 with nothing changed gives 0x80|2|16 = 146 and may skip,
                // while input 0 gives 18 and always composes.
                if ((updatedBitmask and 0x93) != 146 || !actionInner1.skipping) {
                    val rowContent = actionGroups[actionIndex]
                    // This group closes after endNode below, and every start here must keep its
                    // matching end in the same nesting.
                    actionInner1.startReplaceableGroup(1797863026)
                    val modifier = androidx.compose.foundation.layout.c_2.c(Modifier, 1f)
                    val arrangement = t.j_2.a
                    val measurePolicy = t.c0_2.a(t.g_2(10f), X.c_2.r, actionInner1, 6)
                    val compoundKeyHash = actionInner1.compoundKeyHash
                    val currentCompositionLocalMap = actionInner1.currentCompositionLocalMap
                    val modifier2 = X.a_2.c(actionInner1, modifier)
                    val reusableNode = w0.j_2.b
                    actionInner1.startReusableNode()
                    if (actionInner1.inserting) actionInner1.createNode(reusableNode) else actionInner1.useNode()
                    L.b_2.w(actionInner1, measurePolicy, w0.j_2.f)
                    L.b_2.w(actionInner1, currentCompositionLocalMap, w0.j_2.e)
                    val keyHashSetter = w0.j_2.g
                    // Runs only on first insertion or when the remembered value differs from the
                    // current compound key hash.
                    if (actionInner1.inserting || actionInner1.rememberedValue() != compoundKeyHash) d0.d_2.n(compoundKeyHash, actionInner1, compoundKeyHash, keyHashSetter)
                    L.b_2.w(actionInner1, modifier2, w0.j_2.d)
                    actionInner1.startReplaceableGroup(412730918)
                    for (content in rowContent) {
                        actionInner1.startReplaceableGroup(-1633490746)
                        // A new callback is made when onSelect changed, the item instance differs
                        // or the slot is empty; otherwise the remembered one is reused.
                        val changed = actionInner1.changed(actionOnSelect) or actionInner1.changedInstance(content)
                        val rememberedObject = actionInner1.rememberedValue()
                        val actionCallback = (if (changed || rememberedObject == empty) ContentClickAction(2, content, actionOnSelect).also { actionInner1.updateRememberedValue(it) } else rememberedObject) as () -> Unit
                        actionInner1.endReplaceableGroup()
                        if (!(1f > 0f)) u.a_2.a("invalid weight; must be greater than zero")
                        // Every item gets the same weight 1f, so when a group holds several items
                        // they share the row width equally.
                        LessonUiKt.ContentRow(content, actionCallback, t.LayoutWeight.element(if (1f > Float.MAX_VALUE) Float.MAX_VALUE else 1f, true), actionInner1, 0)
                    }
                    actionInner1.endReplaceableGroup()
                    actionInner1.startReplaceableGroup(412733838)
                    // A single-item group gets a second element after the item, with the same
                    // weight 1f.
                    if (rowContent.size == 1) {
                        if (!(1f > 0f)) u.a_2.a("invalid weight; must be greater than zero")
                        t.c_2.d(actionInner1, t.LayoutWeight.element(if (1f > Float.MAX_VALUE) Float.MAX_VALUE else 1f, true))
                    }
                    actionInner1.endReplaceableGroup()
                    // Closes the row node first, then the outer group opened with key 1797863026.
                    actionInner1.endNode()
                    actionInner1.endReplaceableGroup()
                } else actionInner1.skipToGroupEnd()
            }
            else -> {
                // Same flow as kind 0; only the group keys and the ContentClickAction tag 4
                // differ.
                val actionInner = scopeArg as LazyItemScope
                val actionIndex = (indexArg as Number).toInt()
                val actionInner1 = composerArg as Composer
                val actionBitmask = (changedArg as Number).toInt()
                var updatedBitmask = actionBitmask
                updatedBitmask = if ((actionBitmask and 0x6) == 0) updatedBitmask or (if (actionInner1.changed(actionInner)) 4 else 2) else updatedBitmask
                updatedBitmask = if ((actionBitmask and 0x30) == 0) { if (actionInner1.changed(actionIndex)) changedFlags = 32; updatedBitmask or changedFlags } else updatedBitmask
                if ((updatedBitmask and 0x93) != 146 || !actionInner1.skipping) {
                    val rowContent = actionGroups[actionIndex]
                    actionInner1.startReplaceableGroup(1621747233)
                    val modifier = androidx.compose.foundation.layout.c_2.c(Modifier, 1f)
                    val arrangement = t.j_2.a
                    val measurePolicy = t.c0_2.a(t.g_2(10f), X.c_2.r, actionInner1, 6)
                    val compoundKeyHash = actionInner1.compoundKeyHash
                    val currentCompositionLocalMap = actionInner1.currentCompositionLocalMap
                    val modifier2 = X.a_2.c(actionInner1, modifier)
                    val reusableNode = w0.j_2.b
                    actionInner1.startReusableNode()
                    if (actionInner1.inserting) actionInner1.createNode(reusableNode) else actionInner1.useNode()
                    L.b_2.w(actionInner1, measurePolicy, w0.j_2.f)
                    L.b_2.w(actionInner1, currentCompositionLocalMap, w0.j_2.e)
                    val keyHashSetter = w0.j_2.g
                    if (actionInner1.inserting || actionInner1.rememberedValue() != compoundKeyHash) d0.d_2.n(compoundKeyHash, actionInner1, compoundKeyHash, keyHashSetter)
                    L.b_2.w(actionInner1, modifier2, w0.j_2.d)
                    actionInner1.startReplaceableGroup(561316343)
                    for (content in rowContent) {
                        actionInner1.startReplaceableGroup(-1633490746)
                        val changed = actionInner1.changed(actionOnSelect) or actionInner1.changedInstance(content)
                        val rememberedObject = actionInner1.rememberedValue()
                        val actionCallback = (if (changed || rememberedObject == empty) ContentClickAction(4, content, actionOnSelect).also { actionInner1.updateRememberedValue(it) } else rememberedObject) as () -> Unit
                        actionInner1.endReplaceableGroup()
                        if (!(1f > 0f)) u.a_2.a("invalid weight; must be greater than zero")
                        LessonUiKt.ContentRow(content, actionCallback, t.LayoutWeight.element(if (1f > Float.MAX_VALUE) Float.MAX_VALUE else 1f, true), actionInner1, 0)
                    }
                    actionInner1.endReplaceableGroup()
                    actionInner1.startReplaceableGroup(561321022)
                    // As in kind 0, a lone item is followed by an element with equal weight.
                    if (rowContent.size == 1) {
                        if (!(1f > 0f)) u.a_2.a("invalid weight; must be greater than zero")
                        t.c_2.d(actionInner1, t.LayoutWeight.element(if (1f > Float.MAX_VALUE) Float.MAX_VALUE else 1f, true))
                    }
                    actionInner1.endReplaceableGroup()
                    actionInner1.endNode()
                    // Ends the outer group opened with key 1621747233, after the node has closed.
                    actionInner1.endReplaceableGroup()
                } else actionInner1.skipToGroupEnd()
            }
        }
        return unit
    }
}
