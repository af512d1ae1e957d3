/*
 * Renders a card that sums up a path, and kind decides which role an instance plays. Kind 0 draws
 * the card body: a badge built from title, beside a weighted column of three texts. Those texts
 * are the catalog title for pathId or a fixed fallback, then the path code, then the lesson count.
 * Any other kind builds a new kind-0 instance with the same four values and passes it into
 * LessonUiKt.GlassCard. The outer instance therefore supplies only the frame, and the inner one
 * supplies the content.
 */
package app.stories

import t.LayoutWeight.element as LayoutWeightElement
import app.lesson.ui.LessonUiKt

/**
 * kind is fixed at construction. Only the kind-0 body reads title, pathId, path and lessons; any
 * other kind forwards them unchanged.
 */
class PathCardContent(
    @JvmField val title: String,
    @JvmField val pathId: String,
    @JvmField val path: LanguageSpec,
    @JvmField val lessons: UiState,
    @JvmField val kind: Int,
) : Function3<Any, L.o_2, Int, Unit> {
    override fun invoke(
        localColumnScopeInstance: Any,
        composer: L.o_2,
        changed: Int,
    ) {
        when (kind) {
            0 -> {
                // This test is the reverse of the one in the else branch. The body runs and
                // returns unless changed masked with 0x11 is 16 and x() is true; in that case only
                // O() is called.
                if ((changed and 0x11) != 16 || !composer.x()) {
                    // Row node: badge next to a weighted column of texts
                    val rowModifier = androidx.compose.foundation.layout.a_2.i(X.o_2.a, 16)
                    val rowPolicy = A1.b_2.p(12, X.c_2.s, composer, 54)
                    val rowKeyHash = composer.P
                    val rowLocals = composer.m()
                    val rowMaterialized = X.a_2.c(composer, rowModifier)
                    // nodeFactory and the setter values read below are reused for the nested
                    // column, so they must be declared before it.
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
                    // The badge gets the card's title string, while the column's first text comes
                    // from the catalog, not from title.
                    LessonUiKt.IconBadge(title, 54, composer, 48)
                    if (!(1.0F > 0.0)) {
                        u.a_2.a("invalid weight; must be greater than zero")
                    }
                    // Column node filling the remaining row width
                    val columnModifier = LayoutWeightElement(1.0F, true)
                    val columnPolicy = t.s_2.a(t.g_2(3), X.c_2.u, composer, 6)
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
                    // Takes the first option whose id equals pathId, casting each element it
                    // checks to PathOption. If no option matches, subtitle becomes the fixed label
                    // on the next line.
                    val option = PathCatalog.options.firstOrNull { (it as PathOption).id == pathId } as PathOption?
                    val subtitle = if (option != null) option.title else "مسیر آموزشی"
                    val typography = I.t2_2.a
                    val subtitleStyle = (composer.k(typography) as I.s2_2).g
                    // All three texts read their style from the same I.t2_2.a value. Only the
                    // second and third texts also get a color read through composer.k.
                    I.r2.b(subtitle, null, 0L, 0L, L0.t_2.q, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, composer, 196608, 0, 65502)
                    val codeStyle = (composer.k(typography) as I.s2_2).k
                    val colors = I.e0_2.a
                    I.r2.b(path.code, null, (composer.k(colors) as I.c0_2).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, codeStyle, composer, 0, 0, 65530)
                    // The count is the size of lessons.progress. For example, a list of 12 entries
                    // gives "12" followed by the fixed text.
                    val countText = "${lessons.progress.size} درس در کل مسیر"
                    val countStyle = (composer.k(typography) as I.s2_2).o
                    I.r2.b(countText, null, (composer.k(colors) as I.c0_2).f, 0L, null, 0L, null, 0L, 0, false, 0, 0, countStyle, composer, 0, 0, 65530)
                    // Two p(true) calls, one for each Y() call in this branch, end it before the
                    // early return.
                    composer.p(true)
                    composer.p(true)
                    return
                }
                composer.O()
            }

            else -> {
                if ((changed and 0x11) == 16 && composer.x()) {
                    composer.O()
                } else {
                    // Each call builds a new kind-0 PathCardContent and passes it to T.j_2.d along
                    // with the key 1887039972 and the composer. The result becomes GlassCard's
                    // third argument.
                    LessonUiKt.GlassCard(
                                androidx.compose.foundation.layout.c_2.c(X.o_2.a, 1.0F),
                                null,
                                T.j_2.d(
                                        1887039972,
                                        PathCardContent(
                                                title, pathId, path, lessons, 0),
                                        composer),
                                composer,
                                390,
                                2)
                }
            }
        }
    }
}
