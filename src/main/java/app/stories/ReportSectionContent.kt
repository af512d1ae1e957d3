/*
 * Draws several unrelated composable bodies from one class, choosing which by slot, and shares one
 * IntState among them. Slots 0 and 2 build a layout node directly. Slot 1 wraps a fresh slot-0
 * instance in a full-width GlassCard. Slot 3 lays out three selectable presets compared against
 * the state's value. Slot 4 and every other value show a message with one action. Every action is
 * a StateActions or StateValueActions object stored in the composer's remembered slots, so it
 * survives recomposition instead of being rebuilt on each pass.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.foundation.layout.ExperimentalLayoutApi::class)

package app.stories

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.ColumnScope as GlassScope
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.IntState
import androidx.compose.ui.unit.dp
import app.lesson.ui.LessonUiKt
import app.util.TextHelpers

class ReportSectionContent(val state: IntState, val slot: Int) : (Any?, Any?, Any?) -> Any {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val p2 = p2 as Composer
        val p3 = (p3 as Number).toInt()
        // The cast of p1 differs by slot (column, lazy item or flow row scope). A caller must pair
        // each slot with the matching scope, or the cast throws ClassCastException.
        when (slot) {
            0 -> {
                val p1 = p1 as GlassScope
                if ((p3 and 17) == 16 && p2.skipping) {
                    p2.skipToGroupEnd()
                } else {
                    // Column layout node with the error text and a button
                    val modifier = Modifier.padding(18.dp)
                    val measurePolicy = t.s_2.a(Arrangement.Top, Alignment.Start, p2, 0)
                    val compositeKeyHash = p2.compoundKeyHash
                    val localMap = p2.currentCompositionLocalMap
                    val materialized = X.a_2.c(p2, modifier)
                    val factory = w0.j_2.b
                    // startReusableNode must be matched by the endNode at the end of this branch.
                    // On first composition a new node is created from factory; otherwise the
                    // existing node is reused.
                    p2.startReusableNode()
                    if (p2.inserting) {
                        p2.createNode(factory)
                    } else {
                        p2.useNode()
                    }
                    L.b_2.w(p2, measurePolicy, w0.j_2.f)
                    L.b_2.w(p2, localMap, w0.j_2.e)
                    val setCompositeKeyHash = w0.j_2.g
                    // The key hash is written only on first insertion, or when the remembered
                    // value differs from the current compoundKeyHash.
                    if (p2.inserting || p2.rememberedValue() != compositeKeyHash) {
                        d0.d_2.n(compositeKeyHash, p2, compositeKeyHash, setCompositeKeyHash)
                    }
                    L.b_2.w(p2, materialized, w0.j_2.d)
                    AppText.text("ارتباط با کتابخانه ویدیو برقرار نشد.",
                        null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, p2, 6, 0, 131070)
                    p2.startReplaceableGroup(5004770)
                    var remembered = p2.rememberedValue()
                    // No change key is checked here. StateActions(state, 2) is built once on first
                    // composition and kept even if a different state is passed in later.
                    if (remembered == Composer.Empty) {
                        remembered = StateActions(state, 2)
                        p2.updateRememberedValue(remembered)
                    }
                    p2.endReplaceableGroup()
                    I.j1_2.o(remembered as () -> Unit, null, false, null, null, null, ColorTokens.titleStyle, p2, 805306374, 510)
                    p2.endNode()
                }
            }
            1 -> {
                val p1 = p1 as LazyItemScope
                if ((p3 and 17) == 16 && p2.skipping) {
                    p2.skipToGroupEnd()
                } else {
                    // A new slot-0 instance sharing this same state is handed on through T.j_2.d,
                    // so slot 1 reuses slot 0's body rather than repeating it.
                    LessonUiKt.GlassCard(Modifier.fillMaxWidth(1f), null,
                        T.j_2.d(1017190957, ReportSectionContent(state, 0), p2), p2, 390, 2)
                }
            }
            2 -> {
                val p1 = p1 as GlassScope
                if ((p3 and 17) == 16 && p2.skipping) {
                    p2.skipToGroupEnd()
                } else {
                    // Row layout node with an icon and the comprehension percentage
                    val modifier = Modifier.padding(16.dp)
                    val horizontalStart = Arrangement.Start
                    // Children are spaced 12 dp apart and centred vertically. The 16 dp padding
                    // applies around the whole row.
                    val measurePolicy = t.c0_2.a(Arrangement.spacedBy(12.dp), Alignment.CenterVertically, p2, 54)
                    val compositeKeyHash = p2.compoundKeyHash
                    val localMap = p2.currentCompositionLocalMap
                    val materialized = X.a_2.c(p2, modifier)
                    val factory = w0.j_2.b
                    p2.startReusableNode()
                    if (p2.inserting) {
                        p2.createNode(factory)
                    } else {
                        p2.useNode()
                    }
                    L.b_2.w(p2, measurePolicy, w0.j_2.f)
                    L.b_2.w(p2, localMap, w0.j_2.e)
                    val setCompositeKeyHash = w0.j_2.g
                    if (p2.inserting || p2.rememberedValue() != compositeKeyHash) {
                        d0.d_2.n(compositeKeyHash, p2, compositeKeyHash, setCompositeKeyHash)
                    }
                    L.b_2.w(p2, materialized, w0.j_2.d)
                    IconButton(ArrowIcons.icon(), null, null,
                        (p2.consume(app.ui.theme.ThemeColors.current) as app.ui.theme.ThemeColorScheme).accent, p2, 48, 4)
                    val sections = StudyScreens.sections
                    // The label joins the fixed prefix, the raw state value and a percent sign, so
                    // a value of 75 ends in 75٪. The value is not clamped, so 130 would show as
                    // 130٪.
                    AppText.text(TextHelpers.concatStringIntString("درک مطلب: ", state.value, "٪"), null, 0L,
                        0L, L0.t_2.p, 0L, null, 0L, 0, false, 0, 0, null, p2, 196608, 0, 131038)
                    p2.endNode()
                }
            }
            3 -> {
                val p1 = p1 as FlowRowScope
                if ((p3 and 17) == 16 && p2.skipping) {
                    p2.skipToGroupEnd()
                } else {
                    // Each pair holds a preset value and its chip label. The value is what gets
                    // compared with state.value and passed to StateValueActions.
                    val pairs = listOf(
                        Pair(12, "سریع · ۱۲"),
                        Pair(24, "استاندارد · ۲۴"),
                        Pair(40, "ماراتن · ۴۰")
                    )
                    for (pair in pairs) {
                        val intValue = pair.first
                        val str = pair.second
                        val presets = SessionPresets.list
                        // Exactly one preset is marked when state.value is 12, 24 or 40. For
                        // example, 24 marks only the second, and any other value marks none.
                        val selected = state.value == intValue
                        // Each loop pass opens its own group, so every preset keeps a separate
                        // remembered action. That action is rebuilt only when state or that
                        // preset's value changes.
                        p2.startReplaceableGroup(-1633490746)
                        val `(changed)` = p2.changed(state) or p2.changed(intValue)
                        var remembered = p2.rememberedValue()
                        if (`(changed)` || remembered == Composer.Empty) {
                            remembered = StateValueActions(intValue, state, 1)
                            p2.updateRememberedValue(remembered)
                        }
                        p2.endReplaceableGroup()
                        I.b0_2.c(selected, remembered as () -> Unit, T.j_2.d(-231936795, LabelText(str, 0), p2), null, false, null, null, null, null, null, p2, 384, 4088)
                    }
                }
            }
            4 -> {
                val p1 = p1 as LazyItemScope
                if ((p3 and 17) == 16 && p2.skipping) {
                    p2.skipToGroupEnd()
                } else {
                    AppText.text("بانک تمرین بارگذاری نشد.",
                        null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, p2, 6, 0, 131070)
                    p2.startReplaceableGroup(5004770)
                    var remembered = p2.rememberedValue()
                    if (remembered == Composer.Empty) {
                        // As in slot 0, this action has no change key and is built once per
                        // position.
                        remembered = StateActions(state, 11)
                        p2.updateRememberedValue(remembered)
                    }
                    p2.endReplaceableGroup()
                    I.j1_2.l(remembered as () -> Unit, null, false, null, null, null, null, ExerciseBankLabels.buttonContent, p2, 805306374, 510)
                }
            }
            else -> {
                // Any slot other than 0 to 4 lands here, including negative values.
                val p1 = p1 as LazyItemScope
                if ((p3 and 17) == 16 && p2.skipping) {
                    p2.skipToGroupEnd()
                } else {
                    // The message takes the theme's error colour, read from ThemeColors.
                    AppText.text("بانک واژگان بارگذاری نشد.",
                        null, (p2.consume(app.ui.theme.ThemeColors.current) as app.ui.theme.ThemeColorScheme).error, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, p2, 6,
                        0, 131066)
                    p2.startReplaceableGroup(5004770)
                    // Unlike slots 0 and 4, this action is rebuilt whenever state changes.
                    val `(changed)` = p2.changed(state)
                    var remembered = p2.rememberedValue()
                    if (`(changed)` || remembered == Composer.Empty) {
                        remembered = StateActions(state, 14)
                        p2.updateRememberedValue(remembered)
                    }
                    p2.endReplaceableGroup()
                    I.j1_2.l(remembered as () -> Unit, null, false, null, null, null, null, VocabularyBankLabels.buttonContent, p2, 805306368, 510)
                }
            }
        }
        return Unit
    }
}
