/*
 * Renders one card body; the constructor that was used fixes `tag`, and `invoke` uses it to cast
 * `item` to `AlrerioStory` or `ArenaGame`. Both branches first check the `changed` bits, then
 * build nested layout nodes with one repeated sequence: capture `composer.P` and `composer.m()`,
 * call `composer.Y()`, call `l(nodeFactory)` or `i0()`, write policy, locals, key hash and
 * modifier, and later call `composer.p(true)`. The story branch lays out a language chip, a
 * weighted text column holding a chip row, and an icon box. The game branch lays out an image
 * tile, a weighted text column and an optional trailing icon.
 */
package app.stories

import t.LayoutWeight.element as LayoutWeightElement

import com.alrerio.app.domain.ArenaGame
import com.alrerio.app.domain.AlrerioStory

import app.lesson.ui.LessonUiKt

// Card content for both story cards (tag 0) and arena game cards (tag 1).
class ArenaCardContent : (Any?, Any?, Any?) -> Any? {
    /**
     * Branch selector for `invoke`: 0 casts `item` to `AlrerioStory` and any other value casts it
     * to `ArenaGame`; only the constructors set it, to 0 or 1.
     */
    val tag: Int
    val item: Any
    /**
     * Only positive values add output: a fourth chip in the story branch, and in the game branch a
     * score line unless the game is PRONUNCIATION or the compact message takes precedence.
     */
    val score: Int
    /**
     * First choice in the story icon chain; in the game branch it selects 9f over 13f for the row,
     * 46f over 58f for the tile, 2 for the hint and the shorter score prefix.
     */
    val highlighted: Boolean
    /**
     * In the story branch it picks the second icon when `highlighted` is false; in the game branch
     * it selects tint field `f` over `s`, suppresses the compact message and adds a trailing icon.
     */
    val noData: Boolean
    /**
     * In the story branch it is the third icon choice; in the game branch it shows the fixed
     * message only while `noData` is false.
     */
    val compact: Boolean

    /**
     * Story form with tag 0. The tag-0 branch casts item back to AlrerioStory, so item must be one.
     */
    constructor(item: AlrerioStory, score: Int, highlighted: Boolean, noData: Boolean, compact: Boolean) {
        tag = 0
        this.item = item
        this.score = score
        this.highlighted = highlighted
        this.noData = noData
        this.compact = compact
    }

    /**
     * Game form with tag 1; the non-zero branch casts `item` to `ArenaGame`. The parameter order
     * differs from the story constructor, so positional calls must follow this order.
     */
    constructor(highlighted: Boolean, item: ArenaGame, noData: Boolean, compact: Boolean, score: Int) {
        tag = 1
        this.highlighted = highlighted
        this.item = item
        this.noData = noData
        this.compact = compact
        this.score = score
    }

    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val modifierCompanion = X.o_2.a
        when (tag) {
            0 -> {
                scope as t.u_2
                val composer = composerArg as L.o_2
                val changed = (changedArg as Number).toInt()
                // When the bits under 0x11 equal exactly 16 and `composer.x()` returns true, the
                // body is replaced by `composer.O()`; for example, `changed` 0x10 can take this
                // path, while 0x11 or 0x00 always build the card.
                if ((changed and 0x11) == 16 && composer.x()) {
                    composer.O()
                } else {
                    val rowModifier = androidx.compose.foundation.layout.a_2.i(
                        androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f), 16f
                    )
                    val rowPolicy = A1.b_2.p(12f, X.c_2.s, composer, 54)
                    // Captured before `composer.Y()` and later compared with `composer.I()`;
                    // `d0.d_2.n` runs when they differ or when `composer.O` is true. Every node
                    // block below repeats this capture, open and write order.
                    val rowKeyHash = composer.P
                    val rowLocals = composer.m()
                    val rowMaterialized = X.a_2.c(composer, rowModifier)
                    val nodeFactory = w0.j_2.b
                    composer.Y()
                    // The policy, locals, key-hash and modifier writes that follow run on both
                    // paths, and later blocks reuse the same `nodeFactory` and setters.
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
                    // Tag 0 comes only from the story constructor, so this cast sees an
                    // `AlrerioStory`.
                    val story = item as AlrerioStory
                    LessonUiKt.LanguageChip(story.languageCode, 46f, composer, 48)
                    if (!(1.0f > 0.0)) {
                        u.a_2.a("invalid weight; must be greater than zero")
                    }
                    // The text column is the only child of the row built with a weight element,
                    // 1.0f.
                    val element = LayoutWeightElement(1.0f, true)
                    val textPolicy = t.s_2.a(t.g_2(4f), X.c_2.u, composer, 6)
                    val textKeyHash = composer.P
                    val textLocals = composer.m()
                    val textMaterialized = X.a_2.c(composer, element)
                    composer.Y()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.i0()
                    }
                    L.b_2.w(composer, textPolicy, setMeasurePolicy)
                    L.b_2.w(composer, textLocals, setLocals)
                    if (composer.O || composer.I() != textKeyHash) {
                        d0.d_2.n(textKeyHash, composer, textKeyHash, setKeyHash)
                    }
                    L.b_2.w(composer, textMaterialized, setModifier)
                    // Joins `series`, a fixed separator text and `episode`; for series "A" and
                    // episode 3 the result starts with "A" and ends with "3".
                    val seriesLine = story.series + " \u00b7 \u0627\u067e\u06cc\u0632\u0648\u062f " + story.episode
                    val seriesStyle = I.j1_2.r(composer).o
                    I.r2.b(seriesLine, null, I.j1_2.p(composer).f, 0L, null, 0L, null, 0L, 0, false, 0, 0, seriesStyle, composer, 0, 0, 65530)
                    I.r2.b(story.title, null, 0L, 0L, L0.t_2.q, 0L, null, 0L, 2, false, 1, 0, I.j1_2.r(composer).h,
                        composer, 196608, 3120, 55262)
                    I.r2.b(story.nativeTitle, null, 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0, I.j1_2.r(composer).k,
                        composer, 0, 3120, 55294)
                    // The summary gets 2 in the slot where both title calls pass 1, and colour
                    // field `s` where the series line uses `f`.
                    val summary = story.summary
                    val summaryStyle = I.j1_2.r(composer).l
                    I.r2.b(summary, null, I.j1_2.p(composer).s, 0L, null, 0L, null, 0L, 2, false, 2, 0, summaryStyle, composer, 0, 3120,
                        55290)
                    val chipsPolicy = t.c0_2.a(t.g_2(6f), X.c_2.r, composer, 6)
                    val chipsKeyHash = composer.P
                    val chipsLocals = composer.m()
                    val chipsMaterialized = X.a_2.c(composer, modifierCompanion)
                    composer.Y()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.i0()
                    }
                    L.b_2.w(composer, chipsPolicy, setMeasurePolicy)
                    L.b_2.w(composer, chipsLocals, setLocals)
                    if (composer.O || composer.I() != chipsKeyHash) {
                        d0.d_2.n(chipsKeyHash, composer, chipsKeyHash, setKeyHash)
                    }
                    L.b_2.w(composer, chipsMaterialized, setModifier)
                    // The level, genre and minutes chips always appear; the minutes value is
                    // paired with a fixed suffix through `A1.b_2.f`.
                    LessonUiKt.InfoChip(story.level, null, composer, 0, 2)
                    LessonUiKt.InfoChip(story.genre, null, composer, 0, 2)
                    LessonUiKt.InfoChip(A1.b_2.f(story.minutes, "\u062f"), null, composer, 0, 2)
                    // The score chip sits inside its own `U`/`p(false)` pair, so score 0 gives
                    // three chips and score 85 gives four, with the group opened and closed either
                    // way.
                    composer.U(334716507)
                    if (score > 0) {
                        LessonUiKt.InfoChip(A1.b_2.f(score, "\u066a"), B1.e_2.H(), composer, 0, 0)
                    }
                    composer.p(false)
                    // Closes the chips row, then the text column, so the icon box that follows is
                    // the outer row's last child.
                    composer.p(true)
                    composer.p(true)
                    val iconPolicy = t.s_2.a(t.g_2(8f), X.c_2.v, composer, 54)
                    val iconKeyHash = composer.P
                    val iconLocals = composer.m()
                    val iconMaterialized = X.a_2.c(composer, modifierCompanion)
                    composer.Y()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.i0()
                    }
                    L.b_2.w(composer, iconPolicy, setMeasurePolicy)
                    L.b_2.w(composer, iconLocals, setLocals)
                    if (composer.O || composer.I() != iconKeyHash) {
                        d0.d_2.n(iconKeyHash, composer, iconKeyHash, setKeyHash)
                    }
                    L.b_2.w(composer, iconMaterialized, setModifier)
                    // Icon precedence is `highlighted`, then `noData`, then `compact`, then the
                    // fallback; with `highlighted` and `noData` both true, only `o0.c_2.w()` is
                    // drawn. Each case opens its own `U` key and closes it with `p(false)`, and
                    // only the fallback uses colour field `s`.
                    if (highlighted) {
                        composer.U(202826883)
                        I.z0_2.a(o0.c_2.w(), null, null, I.j1_2.p(composer).f, composer, 48, 4)
                        composer.p(false)
                    } else if (noData) {
                        composer.U(202830247)
                        I.z0_2.a(Q4.d_2.x(), null, null, I.j1_2.p(composer).f, composer, 48, 4)
                        composer.p(false)
                    } else if (compact) {
                        composer.U(202833610)
                        I.z0_2.a(LessonUiKt.getStatusIcon(), null, null, I.j1_2.p(composer).f, composer, 48, 4)
                        composer.p(false)
                    } else {
                        composer.U(202836785)
                        I.z0_2.a(Q4.d_2.v(), null, null, I.j1_2.p(composer).s, composer, 48, 4)
                        composer.p(false)
                    }
                    composer.p(true)
                    composer.p(true)
                }
            }
            else -> {
                scope as t.u_2
                val composer = composerArg as L.o_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.x()) {
                    composer.O()
                } else {
                    // The row's last modifier argument is 9f when highlighted and 13f otherwise;
                    // 72f and `Float.NaN` go to `c_2.e`.
                    val rowModifier = androidx.compose.foundation.layout.a_2.i(
                        androidx.compose.foundation.layout.c_2.e(
                            androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f), 72f, Float.NaN
                        ),
                        if (highlighted) 9f else 13f
                    )
                    val rowPolicy = A1.b_2.p(12f, X.c_2.s, composer, 54)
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
                    val gameSwitchMap = ArenaGameMapping.`$SwitchMap$com$alrerio$app$domain$ArenaGame`
                    val game = item as ArenaGame
                    // Drawable resource shown for each game.
                    val imageRes = when (gameSwitchMap[game.ordinal]) {
                        1, 2 -> 2131165320
                        3 -> 2131165329
                        4, 5 -> 2131165324
                        6, 7, 8 -> 2131165323
                        9 -> 2131165333
                        10, 11, 12 -> 2131165330
                        13 -> 2131165331
                        else -> throw C0.e_2()
                    }
                    // `tint` takes field `f` when `noData` is true and `s` otherwise, and is
                    // reused by the message, the score line and the trailing icon; a single
                    // `p(false)` closes whichever `U` group ran.
                    val tint: Long
                    if (noData) {
                        composer.U(507596425)
                        tint = (composer.k(I.e0_2.a) as I.c0_2).f
                    } else {
                        composer.U(507597744)
                        tint = (composer.k(I.e0_2.a) as I.c0_2).s
                    }
                    composer.p(false)
                    // The tile size argument is 46f when highlighted and 58f otherwise.
                    LessonUiKt.IconTile(imageRes, 0, composer,
                        androidx.compose.foundation.layout.c_2.h(modifierCompanion, if (highlighted) 46f else 58f))
                    if (!(1.0f > 0.0)) {
                        u.a_2.a("invalid weight; must be greater than zero")
                    }
                    val element = LayoutWeightElement(1.0f, true)
                    val textPolicy = t.s_2.a(t.g_2(3f), X.c_2.u, composer, 6)
                    val textKeyHash = composer.P
                    val textLocals = composer.m()
                    val textMaterialized = X.a_2.c(composer, element)
                    composer.Y()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.i0()
                    }
                    L.b_2.w(composer, textPolicy, setMeasurePolicy)
                    L.b_2.w(composer, textLocals, setLocals)
                    if (composer.O || composer.I() != textKeyHash) {
                        d0.d_2.n(textKeyHash, composer, textKeyHash, setKeyHash)
                    }
                    L.b_2.w(composer, textMaterialized, setModifier)
                    val title = game.title
                    val typographyLocal = I.t2_2.a
                    I.r2.b(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        H0.L_2.a((composer.k(typographyLocal) as I.s2_2).i, 0L, 0L, L0.t_2.p, null, 0L, 0, 0L, null, 16777211),
                        composer, 0, 0, 65534)
                    // The hint receives 2 when highlighted and `Int.MAX_VALUE` otherwise, in the
                    // slot where the story summary passes 2.
                    I.r2.b(game.hint, null, 0L, 0L, null, 0L, null, 0L, 2, false, if (highlighted) 2 else Int.MAX_VALUE,
                        0, (composer.k(typographyLocal) as I.s2_2).l, composer, 0, 48, 55294)
                    // Precedence: compact with `noData` false shows the fixed message; otherwise a
                    // positive score on any game but PRONUNCIATION shows the score with a prefix
                    // chosen by `highlighted`; otherwise an empty group opens and closes. For
                    // example, compact true, noData true and score 40 on a non-PRONUNCIATION game
                    // gives the score line.
                    if (compact && !noData) {
                        composer.U(-158828404)
                        I.r2.b("\u062f\u0627\u062f\u0647\u0654 \u06a9\u0627\u0641\u06cc \u062f\u0631 \u0627\u06cc\u0646 \u0628\u0627\u0646\u06a9 \u0646\u06cc\u0633\u062a",
                            null, tint, 0L, null, 0L, null, 0L, 0, false, 0, 0, (composer.k(typographyLocal) as I.s2_2).o, composer, 6, 0,
                            65530)
                        composer.p(false)
                    } else if (score > 0 && game != ArenaGame.PRONUNCIATION) {
                        composer.U(-158660570)
                        I.r2.b(d0.d_2.f(score,
                            if (highlighted) "\u0631\u06a9\u0648\u0631\u062f: "
                            else "\u0631\u06a9\u0648\u0631\u062f \u0627\u0645\u062a\u06cc\u0627\u0632 \u0631\u0648\u06cc \u062f\u0633\u062a\u06af\u0627\u0647 (\u0647\u0645\u0647 \u0637\u0648\u0644\u200c\u0647\u0627) \u00b7 "),
                            null, tint, 0L, null, 0L, null, 0L, 0, false, 0, 0, (composer.k(typographyLocal) as I.s2_2).o, composer, 0, 0,
                            65530)
                        composer.p(false)
                    } else {
                        composer.U(-158501044)
                        composer.p(false)
                    }
                    composer.p(true)
                    composer.U(507625249)
                    // The trailing icon appears only when `noData` is true and then uses tint
                    // field `f`; its group opens and closes even when nothing is drawn.
                    if (noData) {
                        I.z0_2.a(Q4.d_2.v(), null, null, tint, composer, 48, 4)
                    }
                    composer.p(false)
                    composer.p(true)
                }
            }
        }
        return Unit
    }
}
