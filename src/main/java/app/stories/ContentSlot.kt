/*
 * Draws one fixed piece of interface content chosen by an integer index. Each instance carries
 * only its index, and the companion prebuilds shared instances for indices 0 to 29. When called,
 * the method first applies a skip test on the change mask, then dispatches on the index to exactly
 * one output. That output is a list item, a status message, a header with title and subtitle, a
 * call taking a fixed string, or, for index 26 only, an icon built once and cached, followed by
 * two more calls. Both exits return the same value read at the start.
 */
package app.stories

import app.lesson.ui.LessonUiKt as SectionTexts
import components.ListItems

/**
 * The index is never checked against a range. Any value outside 0 to 28, including negatives,
 * reaches the final else branch, so two instances with the same index behave identically.
 */
class ContentSlot(
    @JvmField val index: Int
) : p4.f_2 {
    @Suppress("unused")
    companion object {
        /**
         * These shared instances are created when the companion initialises. SLOT_29 has no branch
         * of its own and renders through the else case.
         */
        @JvmField val SLOT_0 = ContentSlot(0)
        @JvmField val SLOT_1 = ContentSlot(1)
        @JvmField val SLOT_2 = ContentSlot(2)
        @JvmField val SLOT_3 = ContentSlot(3)
        @JvmField val SLOT_4 = ContentSlot(4)
        @JvmField val SLOT_5 = ContentSlot(5)
        @JvmField val SLOT_6 = ContentSlot(6)
        @JvmField val SLOT_7 = ContentSlot(7)
        @JvmField val SLOT_8 = ContentSlot(8)
        @JvmField val SLOT_9 = ContentSlot(9)
        @JvmField val SLOT_10 = ContentSlot(10)
        @JvmField val SLOT_11 = ContentSlot(11)
        @JvmField val SLOT_12 = ContentSlot(12)
        @JvmField val SLOT_13 = ContentSlot(13)
        @JvmField val SLOT_14 = ContentSlot(14)
        @JvmField val SLOT_15 = ContentSlot(15)
        @JvmField val SLOT_16 = ContentSlot(16)
        @JvmField val SLOT_17 = ContentSlot(17)
        @JvmField val SLOT_18 = ContentSlot(18)
        @JvmField val SLOT_19 = ContentSlot(19)
        @JvmField val SLOT_20 = ContentSlot(20)
        @JvmField val SLOT_21 = ContentSlot(21)
        @JvmField val SLOT_22 = ContentSlot(22)
        @JvmField val SLOT_23 = ContentSlot(23)
        @JvmField val SLOT_24 = ContentSlot(24)
        @JvmField val SLOT_25 = ContentSlot(25)
        @JvmField val SLOT_26 = ContentSlot(26)
        @JvmField val SLOT_27 = ContentSlot(27)
        @JvmField val SLOT_28 = ContentSlot(28)
        @JvmField val SLOT_29 = ContentSlot(29)
    }

    /**
     * The scope argument is never read. The other two arguments are cast on entry, so a wrong type
     * throws ClassCastException before anything is drawn.
     */
    override fun f(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val unit = b4.p_2.a
        // Every call below receives this same composer object, and the skip test also consults it.
        val composer = composerArg as L.o_2
        // The third argument must be a Number. Its Int value is used only as a bit mask in the
        // skip test.
        val changed = (changedArg as Number).toInt()
        // Skip when the inputs are unchanged and the composer allows skipping.
        if ((changed and 0x11) == 16 && composer.x()) {
            // Worked example of the mask test: changed = 16 gives 16 and 0x11 = 16, so skipping is
            // possible. Changed = 17 gives 17 and changed = 0 gives 0, so both of those render. On
            // skip, none of the branches below run.
            composer.O()
            return unit
        }
        // One branch runs per call. Some indices produce identical output: 0, 1 and 5 make the
        // same ListItem call, 13 and 25 pass the same string to r4.a_2.n, and 11 and 28 pass the
        // same string to I.r2.b.
        when (index) {
            0 -> ListItems.ListItem(0, composer)
            1 -> ListItems.ListItem(0, composer)
            // StatusMessage takes only its text, the composer and the literal 6. Indices 2 and 14
            // are its only callers here.
            2 -> SectionTexts.StatusMessage(
                "\u0632\u0628\u0627\u0646\u200c\u0647\u0627 \u062f\u0631 \u062d\u0627\u0644 \u0622\u0645\u0627\u062f\u0647\u200c\u0633\u0627\u0632\u06cc \u0647\u0633\u062a\u0646\u062f.",
                composer, 6
            )
            // SectionHeader gets a title, a subtitle and then the literals 54 and 0. That trailing
            // pair is the same at indices 3, 6, 7, 8 and 16.
            3 -> SectionTexts.SectionHeader(
                "\u0627\u062f\u0627\u0645\u0647 \u0627\u0632 \u0647\u0645\u06cc\u0646\u200c\u062c\u0627",
                "\u0622\u062e\u0631\u06cc\u0646 \u062f\u0631\u0633 \u0630\u062e\u06cc\u0631\u0647\u200c\u0634\u062f\u0647\u0654 \u062a\u0648",
                composer, 54, 0
            )
            // Every I.r2.b call in this when passes a fixed string followed by identical literal
            // arguments ending in 6, 0, 131070. Only index 27 departs from this pattern.
            4 -> I.r2.b(
                "\u0646\u0645\u0627\u06cc\u0634 \u0628\u06cc\u0634\u062a\u0631", null, 0L, 0L, null, 0L,
                null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070
            )
            5 -> ListItems.ListItem(0, composer)
            6 -> SectionTexts.SectionHeader(
                "\u0628\u062e\u0634\u200c\u0647\u0627\u06cc \u0622\u06a9\u0627\u062f\u0645\u06cc",
                "\u062a\u0645\u0631\u06cc\u0646 \u0645\u0646\u0627\u0633\u0628 \u0645\u0647\u0627\u0631\u062a\u06cc \u0631\u0627 \u06a9\u0647 \u0645\u06cc\u200c\u062e\u0648\u0627\u0647\u06cc \u062a\u0642\u0648\u06cc\u062a \u06a9\u0646\u06cc \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646.",
                composer, 54, 0
            )
            7 -> SectionTexts.SectionHeader(
                "\u06cc\u0648\u0646\u06cc\u062a\u200c\u0647\u0627",
                "\u0628\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u0647\u0631 \u06cc\u0648\u0646\u06cc\u062a \u0645\u0633\u062a\u0642\u06cc\u0645 \u0648\u0627\u0631\u062f \u062f\u0631\u0633\u200c\u0647\u0627\u06cc \u0622\u0646 \u0645\u06cc\u200c\u0634\u0648\u06cc.",
                composer, 54, 0
            )
            8 -> SectionTexts.SectionHeader(
                "\u0632\u0628\u0627\u0646\u200c\u0647\u0627",
                "\u06cc\u06a9\u06cc \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646 \u0648 \u0645\u0633\u062a\u0642\u06cc\u0645 \u0648\u0627\u0631\u062f \u0645\u0633\u06cc\u0631\u0634 \u0634\u0648",
                composer, 54, 0
            )
            9 -> I.r2.b(
                "\u0634\u0631\u0648\u0639", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                6, 0, 131070
            )
            10 -> I.r2.b(
                "\u0642\u0628\u0644\u06cc", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                6, 0, 131070
            )
            11 -> I.r2.b(
                "\u0645\u0631\u0648\u0631 \u062f\u0648\u0628\u0627\u0631\u0647", null, 0L, 0L, null, 0L,
                null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070
            )
            12 -> I.r2.b(
                "\u062f\u0631\u06cc\u0627\u0641\u062a \u0646\u062a\u06cc\u062c\u0647", null, 0L, 0L,
                null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070
            )
            // The second argument is fetched from r4.a_2.I() on every call. Indices 13, 18, 19 and
            // 25 share this shape and differ only in their string.
            13 -> r4.a_2.n("\u062d\u0627\u0644\u062a \u0622\u0641\u0644\u0627\u06cc\u0646", r4.a_2.I(), composer, 6, 0)
            14 -> SectionTexts.StatusMessage(
                "\u0628\u0631\u0627\u06cc \u0627\u06cc\u0646 \u0633\u0637\u062d \u062f\u0631\u0633\u06cc \u067e\u06cc\u062f\u0627 \u0646\u0634\u062f.",
                composer, 6
            )
            15 -> I.r2.b(
                "\u0622\u0632\u0645\u0648\u0646 \u062f\u0648\u0628\u0627\u0631\u0647", null, 0L, 0L,
                null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070
            )
            16 -> SectionTexts.SectionHeader(
                "\u0633\u0637\u062d\u200c\u0647\u0627",
                "\u0633\u0637\u062d \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u061b \u0628\u0639\u062f \u06cc\u0648\u0646\u06cc\u062a \u0648 \u0645\u0633\u062a\u0642\u06cc\u0645 \u062f\u0631\u0633\u200c\u0647\u0627",
                composer, 54, 0
            )
            17 -> I.r2.b(
                "\u0633\u0624\u0627\u0644 \u0642\u0628\u0644\u06cc", null, 0L, 0L, null, 0L, null, 0L, 0,
                false, 0, 0, null, composer, 6, 0, 131070
            )
            18 -> r4.a_2.n("\u0622\u0641\u0644\u0627\u06cc\u0646", r4.a_2.I(), composer, 6, 0)
            19 -> r4.a_2.n(
                "\u0627\u0631\u0632\u06cc\u0627\u0628\u06cc \u0622\u0641\u0644\u0627\u06cc\u0646 \u0631\u0648\u06cc \u062f\u0633\u062a\u06af\u0627\u0647",
                r4.a_2.I(), composer, 6, 0
            )
            20 -> I.r2.b(
                "\u0628\u0627\u0632\u06cc\u200c\u0647\u0627\u06cc \u0627\u06cc\u0646 \u0632\u0628\u0627\u0646",
                null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070
            )
            21 -> I.r2.b(
                "\u062e\u0631\u0648\u062c \u0627\u0632 \u062d\u0633\u0627\u0628", null, 0L, 0L, null, 0L,
                null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070
            )
            22 -> I.r2.b(
                "\u062f\u0631\u06cc\u0627\u0641\u062a \u0627\u0637\u0644\u0627\u0639\u0627\u062a", null,
                0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070
            )
            23 -> I.r2.b(
                "\u062a\u0644\u0627\u0634 \u0645\u062c\u062f\u062f", null, 0L, 0L, null, 0L, null, 0L, 0,
                false, 0, 0, null, composer, 6, 0, 131070
            )
            24 -> I.r2.b(
                "\u0648\u06cc\u0631\u0627\u06cc\u0634 \u0627\u0637\u0644\u0627\u0639\u0627\u062a", null,
                0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070
            )
            25 -> r4.a_2.n("\u062d\u0627\u0644\u062a \u0622\u0641\u0644\u0627\u06cc\u0646", r4.a_2.I(), composer, 6, 0)
            // This is the only branch that emits more than one call: the icon, then a call built
            // from X.o_2.a and 6, then a label, in that order.
            26 -> {
                // Build the bookmark icon once and cache it.
                var icon = r4.a_2.c
                // Null means the icon has not been built yet. Once r4.a_2.c is set, later renders
                // of index 26 skip all the path steps below.
                if (icon == null) {
                    // The name string and four 24.0f size values go in with further literals. The
                    // builder is only finished by builder.b() after the path has been added.
                    val builder = k0.e_2("Filled.BookmarkAdd", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val fillType = k0.G.a
                    val brush = e0.L_2(e0.p_2.b)
                    // The path calls run in strict order, each continuing from where the previous
                    // one ended, so moving or dropping one changes the shape. Two sequences are
                    // described, each ending with j(): the first starts from (21, 7) and the
                    // second from (19, 21).
                    val path = F3.W4_2(4)
                    path.r(21.0f, 7.0f)
                    path.o(-2.0f)
                    path.w(2.0f)
                    path.o(-2.0f)
                    path.v(7.0f)
                    path.o(-2.0f)
                    path.v(5.0f)
                    path.o(2.0f)
                    path.v(3.0f)
                    path.o(2.0f)
                    path.w(2.0f)
                    path.o(2.0f)
                    path.v(7.0f)
                    path.j()
                    path.r(19.0f, 21.0f)
                    path.q(-7.0f, -3.0f)
                    path.q(-7.0f, 3.0f)
                    path.v(5.0f)
                    path.l(0.0f, -1.1f, 0.9f, -2.0f, 2.0f, -2.0f)
                    path.q(7.0f, 0.0f)
                    path.l(-0.63f, 0.84f, -1.0f, 1.87f, -1.0f, 3.0f)
                    path.l(0.0f, 2.76f, 2.24f, 5.0f, 5.0f, 5.0f)
                    path.l(0.34f, 0.0f, 0.68f, -0.03f, 1.0f, -0.1f)
                    path.v(21.0f)
                    path.j()
                    // The collected path data and the brush must be attached before builder.b() is
                    // called. Its result is what gets stored in r4.a_2.c for later calls.
                    k0.e_2.a(builder, path.b, brush)
                    icon = builder.b()
                    r4.a_2.c = icon
                }
                // This receives either the freshly built icon or the cached one, together with a
                // null and the literals 48 and 12.
                I.z0_2.a(icon, null, null, 0L, composer, 48, 12)
                t.c_2.d(composer, androidx.compose.foundation.layout.c_2.l(X.o_2.a, 6))
                I.r2.b(
                    "\u0630\u062e\u06cc\u0631\u0647", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    composer, 6, 0, 131070
                )
            }
            // Unlike the other I.r2.b calls, this one passes a value looked up from the composer
            // with I.t2_2.a, cast to I.s2_2 and read from field l. It also ends in 65534 rather
            // than 131070, and the cast throws if the lookup yields another type.
            27 -> I.r2.b(
                "\u0646\u0633\u062e\u0647\u0654 \u0622\u0632\u0645\u0627\u06cc\u0634\u06cc \u0645\u062d\u062a\u0648\u0627 \u00b7 \u067e\u0648\u0634\u0634 \u0633\u0637\u062d \u062f\u0631 \u062d\u0627\u0644 \u062a\u06a9\u0645\u06cc\u0644 \u0627\u0633\u062a.",
                null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, (composer.k(I.t2_2.a) as I.s2_2).l, composer, 6, 0,
                65534
            )
            // This uses the same string and arguments as index 11. The else branch after it
            // handles index 29 and every unmatched value.
            28 -> I.r2.b(
                "\u0645\u0631\u0648\u0631 \u062f\u0648\u0628\u0627\u0631\u0647", null, 0L, 0L, null, 0L,
                null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070
            )
            else -> I.r2.b(
                "\u0641\u0644\u0634\u200c\u06a9\u0627\u0631\u062a \u0648 \u0628\u0627\u0632\u06cc\u200c\u0647\u0627\u06cc \u0627\u06cc\u0646 \u062f\u0631\u0633",
                null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070
            )
        }
        // This is reached after whichever single branch ran, and returns the value read at the
        // top, just as the skip path does.
        return unit
    }
}
