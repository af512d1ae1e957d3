/*
 * Holds three composable bodies chosen by kind, all reading the same index, payload and extra,
 * whose types differ by branch. Kind 0 builds a row: a badge from IndexBadgeContent with index, a
 * column with the title from payload and the subtitle of the Content in extra, then a trailing
 * icon. Kind 1 builds a column with the question prompt from payload and one clickable surface per
 * option, checked against the keyed state in extra under index. Any other kind shows an icon
 * control built from the payload callback, an info card for the ArenaGame in extra, and an
 * optional text line built from index.
 */
package app.stories

import t.LayoutWeight.element as LayoutWeightElement
import com.alrerio.app.R
import com.alrerio.app.domain.ArenaGame
import com.alrerio.app.domain.Content
import com.alrerio.app.domain.AlrerioStoryQuestion
import app.lesson.ui.LessonUiKt as AudioControls

/**
 * payload and extra are untyped, and each branch casts them. Pairing a kind with values of the
 * wrong type fails at the first cast.
 */
class LearningCards(
        @JvmField val index: Int,
        @JvmField val kind: Int,
        @JvmField val payload: Any?,
        @JvmField val extra: Any?
) : p4.f_2 {

    /**
     * Fixes kind to 0, putting title in payload and content in extra.
     */
    constructor(index: Int, title: String, content: Content) : this(index, 0, title, content)

    override fun f(o1: Any?, o2: Any?, o3: Any?): Any? {
        val index = this.index
        val extra = this.extra
        val payload = this.payload
        when (kind) {
            0 -> {
                o1 as t.u_2
                val composer = o2 as L.o_2
                val changed = (o3 as Number).toInt()
                // Skip when nothing changed since the last composition
                if ((changed and 0x11) == 16 && composer.x()) {
                    composer.O()
                } else {
                    val rowModifier = androidx.compose.foundation.layout.a_2.j(
                            androidx.compose.foundation.layout.c_2.c, 14, 10)
                    val verticalAlignment = X.c_2.s
                    val rowPolicy = A1.b_2.p(12, verticalAlignment, composer, 54)
                    // The hash and locals are read before composer.Y opens the node. The later
                    // hash check therefore compares against values taken before the node started.
                    val rowHash = composer.P
                    val rowLocals = composer.m()
                    val rowMaterialized = X.a_2.c(composer, rowModifier)
                    val constructor = w0.j_2.b
                    // Every layout node here follows the same order. First composer.Y, then
                    // composer.l(constructor) when composer.O is true or composer.i0 otherwise,
                    // then the policy, locals, hash and modifier setters. The hash setter runs
                    // only when composer.O is true or the stored value differs from the captured
                    // hash.
                    composer.Y()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.i0()
                    }
                    val setMeasurePolicy = w0.j_2.f
                    L.b_2.w(composer, rowPolicy, setMeasurePolicy)
                    val setLocals = w0.j_2.e
                    L.b_2.w(composer, rowLocals, setLocals)
                    val setHash = w0.j_2.g
                    if (composer.O || composer.I() != rowHash) {
                        d0.d_2.n(rowHash, composer, rowHash, setHash)
                    }
                    val setModifier = w0.j_2.d
                    L.b_2.w(composer, rowMaterialized, setModifier)
                    val badgeShape = z.e_2.a(16)
                    val colorScheme = I.e0_2.a
                    I.W1_2.a(null, badgeShape, e0.p_2.b(0.08f, (composer.k(colorScheme) as I.c0_2).a), 0L, 0.0f,
                            0.0f, null, T.j_2.d(251252834, IndexBadgeContent(index, 1), composer), composer,
                            12582912, 121)
                    if (!(1.0f > 0.0)) {
                        u.a_2.a("invalid weight; must be greater than zero")
                    }
                    val weightElement = LayoutWeightElement(1.0f, true)
                    val columnPolicy = t.s_2.a(t.g_2(3), X.c_2.u, composer, 6)
                    val columnHash = composer.P
                    val columnLocals = composer.m()
                    val columnMaterialized = X.a_2.c(composer, weightElement)
                    composer.Y()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.i0()
                    }
                    L.b_2.w(composer, columnPolicy, setMeasurePolicy)
                    L.b_2.w(composer, columnLocals, setLocals)
                    if (composer.O || composer.I() != columnHash) {
                        d0.d_2.n(columnHash, composer, columnHash, setHash)
                    }
                    L.b_2.w(composer, columnMaterialized, setModifier)
                    val bold = L0.t_2.p
                    val typography = I.t2_2.a
                    val titleStyle = (composer.k(typography) as I.s2_2).j
                    I.r2.b(payload as String, null, 0L, 0L, bold, 0L, null, 0L, 2, false, 1, 0, titleStyle, composer,
                            196608, 3120, 55262)
                    // extra must be the Content whose subtitle appears under the title, so kind 0
                    // needs both payload and extra.
                    app.lesson.ui.LessonUiKt.SubtitleText((extra as Content).subtitle, (composer.k(typography) as I.s2_2).o,
                            0, composer, 0, 4)
                    // The first close ends the text column; the second, after the icon, ends the
                    // row.
                    composer.p(true)
                    I.z0_2.a(AudioControls.trailingIcon(), null, null, (composer.k(colorScheme) as I.c0_2).s,
                            composer, 48, 4)
                    composer.p(true)
                }
                return Unit
            }
            1 -> {
                o1 as t.u_2
                val composer = o2 as L.o_2
                val changed = (o3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.x()) {
                    composer.O()
                } else {
                    val cardPadding = androidx.compose.foundation.layout.a_2.i(X.o_2.a, 16)
                    val columnPolicy = t.s_2.a(t.g_2(10), X.c_2.u, composer, 6)
                    val columnHash = composer.P
                    val columnLocals = composer.m()
                    val columnMaterialized = X.a_2.c(composer, cardPadding)
                    val constructor = w0.j_2.b
                    composer.Y()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.i0()
                    }
                    L.b_2.w(composer, columnPolicy, w0.j_2.f)
                    L.b_2.w(composer, columnLocals, w0.j_2.e)
                    val setHash = w0.j_2.g
                    if (composer.O || composer.I() != columnHash) {
                        d0.d_2.n(columnHash, composer, columnHash, setHash)
                    }
                    L.b_2.w(composer, columnMaterialized, w0.j_2.d)
                    val question = payload as AlrerioStoryQuestion
                    I.r2.b(question.prompt, null, 0L, 0L, L0.t_2.p, 0L, null, 0L, 0, false, 0, 0, null, composer,
                            196608, 0, 131038)
                    composer.U(1175739268)
                    // selected compares the value stored under index with each option by equality.
                    // Duplicate option values are therefore all marked selected at once, and an
                    // index with nothing stored marks none.
                    for (option in question.options) {
                        val answers = extra as V.u_2<Any?, Any?>
                        val selected = answers.get(index) == option
                        composer.U(-1746271574)
                        // Remembered click action, recreated when its inputs change
                        val invalid = composer.g(answers) or composer.e(index) or composer.g(option)
                        var remembered = composer.I()
                        if (invalid || remembered == L.k_2.a) {
                            // The action carries answers, index and option, with a fixed last
                            // argument of 0.
                            remembered = AnswerSelectAction(answers, index, option, 0)
                            composer.f0(remembered)
                        }
                        val onClick = remembered as p4.a_2
                        composer.p(false)
                        val optionShape = z.e_2.a(14)
                        val background: Long
                        // Selected and unselected options differ only in background, derived from
                        // 0.1 with the scheme's a value or from 0.35 with its r value. Each case
                        // opens its own composer.U key and closes it before the surface.
                        if (selected) {
                            composer.U(1137473441)
                            background = e0.p_2.b(0.1f, (composer.k(I.e0_2.a) as I.c0_2).a)
                        } else {
                            composer.U(1137475457)
                            background = e0.p_2.b(0.35f, (composer.k(I.e0_2.a) as I.c0_2).r)
                        }
                        composer.p(false)
                        I.W1_2.b(onClick, null, false, optionShape, background, 0L, 0.0f, 0.0f, null, null,
                                T.j_2.d(778885148, AnswerOptionContent(selected, answers, index, option), composer),
                                composer, 0, 998)
                    }
                    // Closes the group opened by composer.U(1175739268) before the loop, then the
                    // column opened at the top.
                    composer.p(false)
                    composer.p(true)
                }
                return Unit
            }
            else -> {
                o1 as v.c_2
                val composer = o2 as L.o_2
                val changed = (o3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.x()) {
                    composer.O()
                } else {
                    val backIcon = ArenaComposables.backIcon
                    I.j1_2.o(payload as p4.a_2, null, false, null, null, null, backIcon, composer, 805306368, 510)
                    val game = extra as ArenaGame
                    // The three voice games share one icon, the typing and missing-word games
                    // share another, and every other game gets the third.
                    val leadingIconRes = when (game) {
                        ArenaGame.DICTATION, ArenaGame.PRONUNCIATION, ArenaGame.LISTEN -> R.drawable.ic_nav_voice_phone
                        ArenaGame.TYPING, ArenaGame.MISSING -> R.drawable.ic_nav_save_word
                        else -> R.drawable.ic_nav_d_idea
                    }
                    HomeComponents.DrawInfoCard("ORBITA ARENA", game.title, game.hint, leadingIconRes, null, null,
                            composer, 6, 48)

                    // The line appears only for a positive index and never for PRONUNCIATION, even
                    // though PRONUNCIATION shares its icon with the other voice games. An index of
                    // 0 or below shows nothing.
                    if (index > 0 && game != ArenaGame.PRONUNCIATION) {
                        I.r2.b(d0.d_2.f(index,
                                "\u0631\u06a9\u0648\u0631\u062f \u0627\u0645\u062a\u06cc\u0627\u0632 \u0631\u0648\u06cc \u0627\u06cc\u0646 \u062f\u0633\u062a\u06af\u0627\u0647 (\u0647\u0645\u0647 \u0637\u0648\u0644\u200c\u0647\u0627) \u00b7 "),
                                null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                    }
                }
                return Unit
            }
        }
    }
}
