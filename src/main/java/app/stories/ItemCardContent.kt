/*
 * Draws one row for a PlannerTask: a state icon, a weighted column holding the task's title and
 * detail, and a chip showing its minutes. The single invoke method builds the row node first. It
 * then nests the column node inside the row, reusing the node factory and the four setter values
 * it read while building the row. The enabled flag alone picks both the icon and its tint.
 */
package app.stories

import t.LayoutWeight.element as LayoutWeightElement
import app.lesson.ui.LessonUiKt as AppIcons
import app.lesson.ui.LessonUiKt

/**
 * Holds the only two values the row reads, and invoke never changes them.
 */
class ItemCardContent(
    @JvmField val enabled: Boolean,
    @JvmField val item: PlannerTask,
) : Function2<L.o_2, Int, Unit> {
    override fun invoke(composer: L.o_2, changed: Int) {
        // This takes only two parameters, so the test masks changed with 3 instead of 0x11.
        // Emission is skipped only when the masked value is 2 and x() returns true.
        if (changed and 3 == 2 && composer.x()) {
            composer.O()
        } else {
            // Row node: state icon, weighted text column, minutes chip
            val rowModifier = androidx.compose.foundation.layout.a_2.i(
                    androidx.compose.foundation.layout.c_2.c(X.o_2.a, 1.0F), 12)
            val rowPolicy = A1.b_2.p(10, X.c_2.s, composer, 54)
            val rowKeyHash = composer.P
            val rowLocals = composer.m()
            val rowMaterialized = X.a_2.c(composer, rowModifier)
            val nodeFactory = w0.j_2.b
            composer.Y()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.i0()
            }
            val setMeasurePolicy = w0.j_2.f
            L.b_2.w(composer, rowPolicy, setMeasurePolicy)
            val setLocals = w0.j_2.e
            L.b_2.w(composer, rowLocals, setLocals)
            val setKeyHash = w0.j_2.g
            if (composer.O || composer.I() != rowKeyHash) {
                d0.d_2.n(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            val setModifier = w0.j_2.d
            L.b_2.w(composer, rowMaterialized, setModifier)
            // AppIcons is an import alias of LessonUiKt, so both icons come from the same class.
            // When enabled is true, activeIcon is used; when it is false, inactiveIcon is used.
            val icon = if (enabled) LessonUiKt.activeIcon() else AppIcons.inactiveIcon()
            val tint: Long
            // Each branch passes its own key to composer.U before it reads a different field of
            // the same I.c0_2 value: f when enabled, A otherwise. Both paths then reach the single
            // p(false) call below.
            if (enabled) {
                composer.U(-237472917)
                tint = (composer.k(I.e0_2.a) as I.c0_2).f
            } else {
                composer.U(-237471607)
                tint = (composer.k(I.e0_2.a) as I.c0_2).A
            }
            composer.p(false)
            I.z0_2.a(icon, null, null, tint, composer, 48, 4)
            if (!(1.0F > 0.0)) {
                u.a_2.a("invalid weight; must be greater than zero")
            }
            // Column node filling the remaining row width
            val columnModifier = LayoutWeightElement(1.0F, true)
            val columnPolicy = t.s_2.a(t.g_2(2), X.c_2.u, composer, 6)
            val columnKeyHash = composer.P
            val columnLocals = composer.m()
            val columnMaterialized = X.a_2.c(composer, columnModifier)
            composer.Y()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.i0()
            }
            L.b_2.w(composer, columnPolicy, setMeasurePolicy)
            L.b_2.w(composer, columnLocals, setLocals)
            if (composer.O || composer.I() != columnKeyHash) {
                d0.d_2.n(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            L.b_2.w(composer, columnMaterialized, setModifier)
            // Title and detail are the only children of the column. Only the detail gets an
            // explicit color and style, and both are read through composer.k.
            I.r2.b(item.title, null, 0L, 0L, L0.t_2.p, 0L, null, 0L, 0, false, 0, 0, null, composer, 196608, 0, 131038)
            val detailStyle = (composer.k(I.t2_2.a) as I.s2_2).l
            val detailColor = (composer.k(I.e0_2.a) as I.c0_2).s
            I.r2.b(item.detail, null, detailColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, detailStyle, composer, 0, 0, 65530)
            // The first p(true) follows the two texts and comes before InfoChip, and the second
            // follows the chip. This gives one p(true) for each Y() call in this method.
            composer.p(true)
            // For minutes = 25 the chip text is "25" followed by the fixed one-letter suffix.
            LessonUiKt.InfoChip(item.minutes.toString() + "د", null, composer, 0, 2)
            composer.p(true)
        }
    }
}
