/*
 * Runs one composable body per caseIndex, chosen at construction, and always returns Unit. Every
 * case takes the Composer from p1 and the change flags from p2, runs the same skip test, and
 * otherwise builds its output from the single label. Most cases hand the label to I.r2.b, either
 * unchanged or rewritten by a language helper. Case 0 picks an icon and a description, and cases
 * 10 to 12 pass the label, or pieces of it, to LessonUiKt.Paragraphs. Cases 11 and 12 open layout
 * nodes themselves, so every startNode and startReplaceGroup they issue must be closed before the
 * case returns. Apart from the composer, the only state written outside the instance is the icon
 * cached in LessonUi.cachedIconA.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.stories

import t.LayoutWeight.element as LayoutWeightElement
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.c_2
import androidx.compose.ui.text.style.TextDirection
import app.functions.EffectFunction
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import app.ui.lesson.LessonUi
import androidx.compose.foundation.layout.Arrangement as AlignmentTokens
import material.Components
import app.lesson.ui.LessonUiKt
import app.lesson.ui.languageDisplayName
import app.lesson.ui.languageTitle
import androidx.compose.runtime.Composer as SlotComposer
import androidx.compose.ui.Alignment as AlignmentTokensHolder
import androidx.compose.ui.Modifier

/**
 * An instance is fixed to one case and one text for its whole life, because label and caseIndex
 * are read-only. Showing a different text or switching to another case needs a new instance.
 */
class ScreenContentLambda4(
    val label: String,
    val caseIndex: Int,
) : EffectFunction {
    /**
     * p1 must be the Composer and p2 an Int of change flags. Any other types fail with
     * ClassCastException at the casts inside the chosen case, before anything is emitted. Every
     * branch returns label2, which is Unit, so callers get Unit whatever the case.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        val modifier = Modifier
        // allText is a fixed Persian label. Case 5 uses it in place of a blank input, and case 16
        // uses it in place of the exact value "all".
        val allText = "همه"
        val label1 = label
        val label2 = Unit
        when (caseIndex) {
            0 -> {
                val composer = p1 as SlotComposer
                val int = p2 as Int
                // When the low two bits of the flags equal 2 and the composer reports it may skip,
                // the group is skipped to its end and the earlier output stays. Every case starts
                // with this same test, so none of the work below runs on a skipped pass.
                if ((int and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // navItems is read on each pass that isn't skipped. If any item's route equals
                    // the label, the first branch is taken; otherwise the vector registered under
                    // "AutoMirrored.Filled.ArrowBack" is used. An empty navItems list always takes
                    // the second branch.
                    val main = navItems
                    val icon =
                        if (main.any { info -> info.route == label1 }) {
                            ArrowIcons.languages()
                        } else {
                            // The vector is kept in LessonUi.cachedIconA and shared by every
                            // instance. The path below is assembled only by a call that finds the
                            // cache null, and every later call reuses the same object.
                            val obj = LessonUi.cachedIconA
                            if (obj != null) {
                                obj
                            } else {
                                // k0.e_2 receives the name string and the numbers exactly as
                                // written. Its result collects the path at 64 and then yields the
                                // value that gets cached, through b().
                                val builder =
                                    k0.e_2("AutoMirrored.Filled.ArrowBack", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96)
                                val defaultTint = androidx.compose.ui.graphics.vector.DefaultTintColor
                                val solidColor = SolidColor(Color.Black)
                                // PathBuilder records its commands in call order, mixing absolute
                                // and relative moves, and close() ends the subpath. Reordering any
                                // two calls changes the resulting nodes, and with them the cached
                                // vector.
                                val pathBuilder = androidx.compose.ui.graphics.vector.PathBuilder()
                                pathBuilder.moveTo(20.0f, 11.0f)
                                pathBuilder.horizontalLineTo(7.83f)
                                pathBuilder.lineToRelative(5.59f, -5.59f)
                                pathBuilder.lineTo(12.0f, 4.0f)
                                pathBuilder.lineToRelative(-8.0f, 8.0f)
                                pathBuilder.lineToRelative(8.0f, 8.0f)
                                pathBuilder.lineToRelative(1.41f, -1.41f)
                                pathBuilder.lineTo(7.83f, 13.0f)
                                pathBuilder.horizontalLineTo(20.0f)
                                pathBuilder.verticalLineToRelative(-2.0f)
                                pathBuilder.close()
                                // The recorded nodes and a solid black brush are handed, together
                                // with the builder, to k0.e_2.a before b() is called. Calling b()
                                // first would produce a value without this path.
                                k0.e_2.a(builder, pathBuilder.nodes, solidColor)
                                val bVar = builder.b()
                                // The cache is written only after the build returns, so a failed
                                // build leaves it null and the next call tries again.
                                LessonUi.cachedIconA = bVar
                                bVar
                            }
                        }
                    // The description repeats the route test used for the icon, so icon and
                    // description always come from the same branch. A label matching a route gets
                    // the first fixed Persian label, and any other label, including an empty one,
                    // gets the second.
                    val contentDescription =
                        if (main.any { info -> info.route == label1 }) "زبان\u200cها" else "بازگشت"
                    I.z0_2.a(
                            icon,
                            contentDescription,
                            null,
                            0L,
                            composer,
                            0,
                            12,
                    )
                }
                return label2
            }
            // Cases 1 to 4, 7, 9, 15, 18 to 21, 24, 25, 27 and the else branch are identical. Each
            // passes the label unchanged to I.r2.b with the same null and zero arguments and
            // 131070 last. A change meant for all of them has to be repeated in each one.
            1 -> {
                val composer = p1 as SlotComposer
                val composer1 = p2 as Int
                if ((composer1 and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    I.r2.b(
                        label1,
                        null,
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        0,
                        0,
                        131070,
                    )
                }
                return label2
            }
            2 -> {
                val composer = p1 as SlotComposer
                val composer1 = p2 as Int
                if ((composer1 and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    I.r2.b(
                        label1,
                        null,
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        0,
                        0,
                        131070,
                    )
                }
                return label2
            }
            3 -> {
                val composer = p1 as SlotComposer
                val composer1 = p2 as Int
                if ((composer1 and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    I.r2.b(
                        label1,
                        null,
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        0,
                        0,
                        131070,
                    )
                }
                return label2
            }
            4 -> {
                val composer = p1 as SlotComposer
                val composer1 = p2 as Int
                if ((composer1 and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    I.r2.b(
                        label1,
                        null,
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        0,
                        0,
                        131070,
                    )
                }
                return label2
            }
            // A label that is empty or only whitespace is replaced by allText. For example, "" and
            // "   " show the fixed label, while " a " is passed exactly as written. This case also
            // passes 1, 3072 and 122878 where the plain cases pass 0, 0 and 131070.
            5 -> {
                val composer = p1 as SlotComposer
                val composer1 = p2 as Int
                if ((composer1 and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    I.r2.b(
                        if (label1.isBlank() ) allText else label1,
                        null,
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        1,
                        0,
                        null,
                        composer,
                        0,
                        3072,
                        122878,
                    )
                }
                return label2
            }
            6 -> {
                val composer = p1 as SlotComposer
                val composer1 = p2 as Int
                if ((composer1 and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The weight is the literal 1.0f, so this test passes every time. It keeps the
                    // rule that a weight must be greater than zero: a weight of 0 or less here
                    // would throw IllegalArgumentException before anything is emitted.
                    if (!(1.0f > 0.0)) {
                        throw IllegalArgumentException("invalid weight; must be greater than zero")
                    }
                    // Unlike the plain cases, the weight element goes in the second argument where
                    // they pass null, and 131068 replaces 131070 at the end. true is passed to
                    // LayoutWeightElement as written.
                    val animatedFloatSpacer = LayoutWeightElement(1.0f, true)
                    I.r2.b(
                        label1,
                        animatedFloatSpacer,
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        0,
                        0,
                        131068,
                    )
                }
                return label2
            }
            7 -> {
                val composer = p1 as SlotComposer
                val composer1 = p2 as Int
                if ((composer1 and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    I.r2.b(
                        label1,
                        null,
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        0,
                        0,
                        131070,
                    )
                }
                return label2
            }
            // Case 8 passes the same three values as case 5 (1, 3072 and 122878) but skips the
            // blank-label substitution, so an empty label reaches I.r2.b as an empty string.
            8 -> {
                val composer = p1 as SlotComposer
                val composer1 = p2 as Int
                if ((composer1 and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    I.r2.b(
                        label1,
                        null,
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        1,
                        0,
                        null,
                        composer,
                        0,
                        3072,
                        122878,
                    )
                }
                return label2
            }
            9 -> {
                val composer = p1 as SlotComposer
                val composer1 = p2 as Int
                if ((composer1 and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    I.r2.b(
                        label1,
                        null,
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        0,
                        0,
                        131070,
                    )
                }
                return label2
            }
            // The also block runs before the return, so the case still yields Unit. The skip test
            // and the call to Paragraphs both happen inside it.
            10 -> return label2.also {
                val composer = p1 as SlotComposer
                val composer1 = p2 as Int
                if ((composer1 and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // LayoutDirection.Rtl is passed explicitly as Paragraphs' second argument.
                    // Case 11 passes null in that position and case 12 passes null as well, so
                    // only this case fixes a direction.
                    val direction = androidx.compose.ui.unit.LayoutDirection.Rtl
                    LessonUiKt.Paragraphs(
                        label1,
                        direction,
                        false,
                        false,
                        composer,
                        48,
                        12,
                    )
                }
            }
            11 -> {
                val composer = p1 as SlotComposer
                val composer1 = p2 as Int
                if ((composer1 and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Case 11 opens one outer node, then one inner node for each non-blank line of
                    // the label, then a divider after each inner node. The outer modifier comes
                    // from c_2.c(companion, 1.0f) passed through a_2.i with 14. The t.g_2(10)
                    // value and verticalGroup1 go to t.s_2.a.
                    val companion = Modifier
                    val composer2 = c_2.c(companion, 1.0f)
                    val obj13 = a_2.i(composer2, 14)
                    val verticalGroup =
                        AlignmentTokens.Start
                    val obj12 = t.g_2(10)
                    val verticalGroup1 = AlignmentTokensHolder.Start
                    val androidVerticalDragHandle = t.s_2.a(obj12, verticalGroup1,
                            composer, 6)
                    // The key hash and the composition locals are read before startNode. After the
                    // node exists, both are applied to it, along with the modifier from X.a_2.c.
                    val intR1 = composer.compoundKeyHash
                    val sVar2 = composer.currentCompositionLocalMap
                    val materialized = X.a_2.c(composer, obj13)
                    val coroutineScope4 = w0.j_2.b
                    // startNode must be followed by exactly one of createNode or useNode. While
                    // inserting for the first time, the node is created from w0.j_2.b; on
                    // recomposition the existing node is reused instead.
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(coroutineScope4)
                    } else {
                        composer.useNode()
                    }
                    // Each L.b_2.w call pairs one value with its own w0.j_2 entry: f for the
                    // t.s_2.a result, e for the locals, d for the modifier. Swapping the entries
                    // would pair the values with the wrong targets.
                    L.b_2.w(composer,androidVerticalDragHandle, w0.j_2.f)
                    L.b_2.w(composer, sVar2, w0.j_2.e)
                    val nVar3 = w0.j_2.g
                    // The key hash is applied again only while inserting, or when the remembered
                    // value no longer equals the current hash. An unchanged node is not touched a
                    // second time.
                    if (composer.inserting || composer.rememberedValue() != intR1) {
                        d0.d_2.n(intR1, composer, intR1, nVar3)
                    }
                    L.b_2.w(composer, materialized, w0.j_2.d)
                    // This group is closed by endReplaceGroup() after the loop, and endNode()
                    // then closes the node opened above. Keep the two closing calls in this order.
                    composer.startReplaceGroup(895027104)
                    // lines() splits on \n, \r\n and \r, so the text splits the same way whatever
                    // line endings it carries. An empty label yields a single empty line, which is
                    // skipped, leaving the outer node with no children.
                    val strings = label1.lines()
                // Trace for the label "a | b\n\nc": the loop sees "a | b", "" and "c". The first
                // line gives paragraphs "a" and "b" in one inner node, followed by a divider. The
                // empty line is skipped and adds no divider. "c" gives one paragraph and a second
                // divider.
                table@ for (strings2 in strings) {
                        if (!(strings2 as String).isBlank()) {
                            val destination = strings2
                            val verticalGroup2 = AlignmentTokens.Start
                            val obj6 = t.g_2(4)
                            // Each inner node repeats the outer sequence: read the hash and the
                            // locals, start the node, create or reuse it, and apply the values.
                            // Here the spacing value is t.g_2(4), and the modifier is built from
                            // the bare companion rather than the outer one.
                            val androidVerticalDragHandle2 = t.s_2.a(obj6, verticalGroup1,
                                    composer, 6)
                            val intR3 = composer.compoundKeyHash
                            val sVar3 = composer.currentCompositionLocalMap
                            val materialized2 = X.a_2.c(composer, companion)
                            val coroutineScope5 = w0.j_2.b
                            composer.startNode()
                            if (composer.inserting) {
                                composer.createNode(coroutineScope5)
                            } else {
                                composer.useNode()
                            }
                            L.b_2.w(composer,androidVerticalDragHandle2, w0.j_2.f)
                            L.b_2.w(composer, sVar3, w0.j_2.e)
                            // nVar3, read for the outer node, is reused here. It is the same
                            // w0.j_2.g value the outer node used, so both nodes receive their hash
                            // the same way.
                            if (composer.inserting || composer.rememberedValue() != intR3) {
                                d0.d_2.n(intR3, composer, intR3, nVar3)
                            }
                            L.b_2.w(composer, materialized2, w0.j_2.d)
                            composer.startReplaceGroup(-135479439)
                            // Each line holds "|"-separated parts, shown one paragraph per part
                            val it = destination.split('|').iterator()
                    repeat@ while (it.hasNext()) {
                                val label3 = it.next()
                                // Each part is trimmed, so " b " is shown as "b". An empty part
                                // still produces a Paragraphs call with an empty string. For
                                // example, "a|" splits into "a" and "", giving two calls.
                                LessonUiKt.Paragraphs(
                                        label3.trim().toString(),
                                null,
                                false,
                                false,
                                composer,
                                0,
                                14,
                                    )
                            }
                            // The inner replace group closes before its node, mirroring the outer
                            // closing sequence after the loop. The divider is called after
                            // endNode, so it sits inside the outer node rather than the inner one.
                            composer.endReplaceGroup()
                            composer.endNode()
                            val composable = Components.divider(null, 0.0f, 0L,
                                    composer, 0, 7)
                        } else {
                            // Blank or whitespace-only lines come here, so they produce neither an
                            // inner node nor a divider.
                            continue@table
                        }
                    }
                    composer.endReplaceGroup()
                    composer.endNode()
                }
                return label2
            }
            12 -> {
                val composer = p1 as SlotComposer
                val composer1 = p2 as Int
                if ((composer1 and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Case 12 wraps the label in one node. Its modifier comes from a_2.i(modifier,
                    // 15), and its Top and Start values are passed to t.s_2.a with 0. The node
                    // follows the same create-or-reuse and apply sequence as case 11.
                    val androidVerticalDragHandle3 =
                        a_2.i(
                            modifier,
                            15,
                        )
                    val group =
                        AlignmentTokens.Top
                    val group2 = AlignmentTokensHolder.Start
                    val horizontal =
                        t.s_2.a(
                                group,
                                group2,
                                composer,
                                0,
                        )
                    val intR4 = composer.compoundKeyHash
                    val sVar9 = composer.currentCompositionLocalMap
                    val materialized3 = X.a_2.c(composer, androidVerticalDragHandle3)
                    val coroutineScope11 = w0.j_2.b
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(coroutineScope11)
                    } else {
                        composer.useNode()
                    }
                    L.b_2.w(composer, horizontal, w0.j_2.f)
                    L.b_2.w(composer, sVar9, w0.j_2.e)
                    val nVar8 = w0.j_2.g
                    if (composer.inserting || composer.rememberedValue() != intR4) {
                        d0.d_2.n(
                                intR4,
                            composer,
                            intR4,
                            nVar8,
                                )
                    }
                    L.b_2.w(composer, materialized3, w0.j_2.d)
                    // Paragraphs gets true as its third argument here, whereas cases 10 and 11
                    // pass false. It also gets null for the direction, and 384 and 10 as its
                    // trailing values.
                    val androidVerticalDragHandle4 =
                        LessonUiKt.Paragraphs(
                            label1,
                            null,
                            true,
                            false,
                            composer,
                            384,
                            10,
                        )
                    // No group was opened inside this node, so a single endNode() closes it.
                    composer.endNode()
                }
                return label2
            }
            // Cases 13 and 16 rewrite the label with languageTitle, and cases 14, 17 and 22 with
            // languageDisplayName. Only cases 14, 16, 22 and 23 test for "all", each with its own
            // replacement. In cases 13 and 17, "all" reaches the helper unchanged.
            13 -> {
                val composer = p1 as SlotComposer
                val composer1 = p2 as Int
                if ((composer1 and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    I.r2.b(
                        languageTitle(label1),
                        null,
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        0,
                        0,
                        131070,
                    )
                }
                return label2
            }
            14 -> {
                val composer = p1 as SlotComposer
                val composer1 = p2 as Int
                if ((composer1 and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Only the exact string "all" matches. "All" or " all" goes to
                    // languageDisplayName like any other code, and a match shows a fixed Persian
                    // label instead.
                    I.r2.b(
                        if (label1 == "all") "عمومی" else languageDisplayName(label1),
                        null,
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        0,
                        0,
                        131070,
                    )
                }
                return label2
            }
            15 -> {
                val composer = p1 as SlotComposer
                val composer1 = p2 as Int
                if ((composer1 and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    I.r2.b(
                        label1,
                        null,
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        0,
                        0,
                        131070,
                    )
                }
                return label2
            }
            16 -> {
                val composer = p1 as SlotComposer
                val composer1 = p2 as Int
                if ((composer1 and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The test is the reverse of case 14's. Anything except "all" goes through
                    // languageTitle, and "all" becomes allText, the same label case 5 uses for a
                    // blank input.
                    I.r2.b(
                        if (label1 != "all") languageTitle(label1) else allText,
                        null,
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        0,
                        0,
                        131070,
                    )
                }
                return label2
            }
            17 -> {
                val composer = p1 as SlotComposer
                val composer1 = p2 as Int
                if ((composer1 and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // With no "all" test, every input, including "all" and an empty string, is
                    // passed to languageDisplayName.
                    I.r2.b(
                            languageDisplayName(label1),
                        null,
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        0,
                        0,
                        131070,
                    )
                }
                return label2
            }
            18 -> {
                val composer = p1 as SlotComposer
                val composer1 = p2 as Int
                if ((composer1 and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    I.r2.b(
                        label1,
                        null,
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        0,
                        0,
                        131070,
                    )
                }
                return label2
            }
            19 -> {
                val composer = p1 as SlotComposer
                val composer1 = p2 as Int
                if ((composer1 and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    I.r2.b(
                        label1,
                        null,
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        0,
                        0,
                        131070,
                    )
                }
                return label2
            }
            20 -> {
                val composer = p1 as SlotComposer
                val composer1 = p2 as Int
                if ((composer1 and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    I.r2.b(
                        label1,
                        null,
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        0,
                        0,
                        131070,
                    )
                }
                return label2
            }
            21 -> {
                val composer = p1 as SlotComposer
                val composer1 = p2 as Int
                if ((composer1 and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    I.r2.b(
                        label1,
                        null,
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        0,
                        0,
                        131070,
                    )
                }
                return label2
            }
            22 -> {
                val composer = p1 as SlotComposer
                val composer1 = p2 as Int
                if ((composer1 and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    I.r2.b(
                            if (label1 == "all") "همه زبان\u200cها" else languageDisplayName(label1),
                        null,
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        0,
                        0,
                        131070,
                    )
                }
                return label2
            }
            23 -> {
                val composer = p1 as SlotComposer
                val composer1 = p2 as Int
                if ((composer1 and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Same test as case 22, with a different fixed label for "all". Any other
                    // value is shown as written, with no helper applied.
                    I.r2.b(
                            if (label1 == "all") "همه سطح\u200cها" else label1,
                        null,
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        0,
                        0,
                        131070,
                    )
                }
                return label2
            }
            24 -> {
                val composer = p1 as SlotComposer
                val composer1 = p2 as Int
                if ((composer1 and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    I.r2.b(
                        label1,
                        null,
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        0,
                        0,
                        131070,
                    )
                }
                return label2
            }
            25 -> {
                val composer = p1 as SlotComposer
                val composer1 = p2 as Int
                if ((composer1 and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    I.r2.b(
                        label1,
                        null,
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        0,
                        0,
                        131070,
                    )
                }
                return label2
            }
            26 -> {
                val composer = p1 as SlotComposer
                val composer1 = p2 as Int
                if ((composer1 and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // BidiIsolation.isolateBidi is applied to the label before it is passed on. No
                    // other case routes the text through it.
                    I.r2.b(
                            BidiIsolation.isolateBidi(label1),
                        null,
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        0,
                        0,
                        131070,
                    )
                }
                return label2
            }
            27 -> {
                val composer = p1 as SlotComposer
                val composer1 = p2 as Int
                if ((composer1 and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    I.r2.b(
                        label1,
                        null,
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        0,
                        0,
                        131070,
                    )
                }
                return label2
            }
            else -> {
                // Any caseIndex outside 0 to 27, negatives included, ends up here and shows the
                // label unchanged, the same as case 1.
                val composer = p1 as SlotComposer
                val composer1 = p2 as Int
                if ((composer1 and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    I.r2.b(
                        label1,
                        null,
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        0,
                        0,
                        131070,
                    )
                }
                return label2
            }
        }
    }
}
