/*
 * Maps an integer index to one of thirty fixed pieces of UI content, so one class can serve as
 * many separate content bodies. Each companion instance fixes its index at construction, and f
 * dispatches on that index with a when. Every branch casts the composer and changed-flags
 * arguments, checks the skip condition, and otherwise emits its content through the composer
 * before returning the shared unit value. Most branches pass one Persian label literal to I.r2.b,
 * and a few add a vector icon that is built once and cached in a static field. One branch lays out
 * a gradient card made of a row with a nested column.
 */
package app.stories

import t.LayoutWeight.element as LayoutWeightElement

/**
 * Composable content for buttons, list items and cards; [index] selects which one is drawn.
 */
class PhrasebookContent(@JvmField val index: Int) : p4.f_2 {
    /**
     * Each field is created once when the companion is initialised and then reused wherever it is
     * referenced; the number given to each constructor must match a branch in f, or that instance
     * falls through to the else arm.
     */
    companion object {
        @JvmField val NextButton = PhrasebookContent(0)
        @JvmField val AskAboutLessonButton = PhrasebookContent(1)
        @JvmField val LessonFooterItem = PhrasebookContent(2)
        @JvmField val FinishPageButton = PhrasebookContent(3)
        @JvmField val CloseButton = PhrasebookContent(4)
        @JvmField val UnregisteredLessonNotice = PhrasebookContent(5)
        @JvmField val DownloadButton = PhrasebookContent(6)
        @JvmField val KnowItButton = PhrasebookContent(7)
        @JvmField val SaveToFlashcardsButton = PhrasebookContent(8)
        @JvmField val PreviousButton = PhrasebookContent(9)
        @JvmField val CompletedButton = PhrasebookContent(10)
        @JvmField val PreviewItem = PhrasebookContent(11)
        @JvmField val PracticeItem = PhrasebookContent(12)
        @JvmField val LinkPhoneButton = PhrasebookContent(13)
        @JvmField val InviteButton = PhrasebookContent(14)
        @JvmField val CopyCodeButton = PhrasebookContent(15)
        @JvmField val ExistingAccountButton = PhrasebookContent(16)
        @JvmField val BackToLoginButton = PhrasebookContent(17)
        @JvmField val UpdateButton = PhrasebookContent(18)
        @JvmField val HaveEmailAccountButton = PhrasebookContent(19)
        @JvmField val ChangeNumberButton = PhrasebookContent(20)
        @JvmField val CopyLinkButton = PhrasebookContent(21)
        @JvmField val RetryButton = PhrasebookContent(22)
        @JvmField val GlassCardContent = PhrasebookContent(23)
        @JvmField val SendSmsCodeButton = PhrasebookContent(24)
        @JvmField val ContinueAsGuestButton = PhrasebookContent(25)
        @JvmField val CancelButton = PhrasebookContent(26)
        @JvmField val PasteSmsCodeButton = PhrasebookContent(27)
        @JvmField val HeaderItem = PhrasebookContent(28)
        /**
         * Index 29 has no explicit branch in f and reaches the else arm, as does any index outside
         * 0..28, so a constant added with a new index but no new branch would draw the pronounce
         * label too.
         */
        @JvmField val PronounceButton = PhrasebookContent(29)
    }

    /**
     * composerArg must be an L.o_2 and changedArg a Number; a wrong type throws ClassCastException
     * at the cast inside whichever branch runs, and the result is always the value held in unit.
     */
    override fun f(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // Read on every call but used only by branches 10, 14, 21 and 23, which combine it with
        // 6f, 4f, 4f, 1.0f or 58f in layout helper calls.
        val modifier = X.o_2.a
        // Returned from every branch, on both the emit path and the skip path, so callers get the
        // same object whatever the index.
        val unit = b4.p_2.a
        // In every branch, (changed and 0x11) == 16 means the inputs did not change,
        // so the group is skipped when the composer allows it.
        when (index) {
            // Branches 0, 1, 3, 4, 6 to 9, 13, 15 to 20, 22, 24 to 27 and the else arm share one
            // shape: cast, skip check, then one I.r2.b call in which only the label literal
            // differs.
            0 -> {
                val composer = composerArg as L.o_2
                // toInt truncates a Long or Double value; only the 0x01 and 0x10 bits matter to
                // the check that follows.
                val changed = (changedArg as Number).toInt()
                // Worked case: with changed = 16 the mask gives 16 and composer.x() decides; with
                // changed = 17 or 0 the mask gives 17 or 0, so the label call runs and, because &&
                // short-circuits, x() is never called.
                if ((changed and 0x11) == 16 && composer.x()) {
                    composer.O()
                } else {
                    // Apart from the literal, every argument is a zero, null or false placeholder
                    // plus the composer, 6, 0 and a final 131070; branches 11 and 23 supply real
                    // values and change that final number as well.
                    I.r2.b("بعدی", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                }
                return unit
            }
            1 -> {
                val composer = composerArg as L.o_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.x()) {
                    composer.O()
                } else {
                    I.r2.b("پرسش درباره\u0654 درس از زرینوبات", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                }
                return unit
            }
            2 -> {
                val composer = composerArg as L.o_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.x()) {
                    composer.O()
                } else {
                    // Unlike the label branches, this one passes a title and a subtitle literal to
                    // ProfileScreens.TitledText, followed by the composer, 54 and 0; branch 12
                    // makes the same call with the same numbers and different text.
                    ProfileScreens.TitledText("رسانه\u0654 درس", "فایل\u200cهای تکمیلی این درس", composer, 54, 0)
                }
                return unit
            }
            3 -> {
                val composer = composerArg as L.o_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.x()) {
                    composer.O()
                } else {
                    I.r2.b("تمام\u200cصفحه", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                }
                return unit
            }
            4 -> {
                val composer = composerArg as L.o_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.x()) {
                    composer.O()
                } else {
                    I.r2.b("بستن", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                }
                return unit
            }
            5 -> {
                val composer = composerArg as L.o_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.x()) {
                    composer.O()
                } else {
                    // PanelCard receives only the message, the composer and 6; this branch passes
                    // no colour or style of its own.
                    ProfileScreens.PanelCard("برای این درس واژه\u0654 جداگانه\u200cای ثبت نشده است.", composer, 6)
                }
                return unit
            }
            6 -> {
                val composer = composerArg as L.o_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.x()) {
                    composer.O()
                } else {
                    I.r2.b("دانلود", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                }
                return unit
            }
            7 -> {
                val composer = composerArg as L.o_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.x()) {
                    composer.O()
                } else {
                    I.r2.b("بلدم", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                }
                return unit
            }
            8 -> {
                val composer = composerArg as L.o_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.x()) {
                    composer.O()
                } else {
                    // This label uses both special characters, a hamza-above mark and two
                    // zero-width non-joiners, so editing it as plain text can easily drop them.
                    I.r2.b("ذخیره در دفترچه\u0654 فلش\u200cکارت", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                }
                return unit
            }
            9 -> {
                val composer = composerArg as L.o_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.x()) {
                    composer.O()
                } else {
                    I.r2.b("قبلی", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                }
                return unit
            }
            10 -> {
                val composer = composerArg as L.o_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.x()) {
                    composer.O()
                } else {
                    // The icon comes from r4.a_2.H() on every emission rather than from a cached
                    // field as in branches 14 and 21; the call with modifier and 6f follows it, so
                    // the order of children is icon, that call, then label.
                    I.z0_2.a(r4.a_2.H(), null, null, 0L, composer, 48, 12)
                    t.c_2.d(composer, androidx.compose.foundation.layout.c_2.l(modifier, 6f))
                    I.r2.b("کامل شد", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                }
                return unit
            }
            11 -> {
                val composer = composerArg as L.o_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.x()) {
                    composer.O()
                } else {
                    // Two values are read through composer.k with the keys I.e0_2.a and I.t2_2.a
                    // and cast to I.c0_2 and I.s2_2, and a different object behind either key
                    // throws at the cast; with these two supplied, the trailing number is 65530
                    // rather than 131070.
                    I.r2.b(
                        "پیش\u200cنمایش محتوای در حال بازبینی. نتیجه\u0654 تمرین\u200cهای این پیش\u200cنمایش در پیشرفت آموزشی ثبت نمی\u200cشود.",
                        null, (composer.k(I.e0_2.a) as I.c0_2).w, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        (composer.k(I.t2_2.a) as I.s2_2).k, composer, 6, 0, 65530
                    )
                }
                return unit
            }
            12 -> {
                val composer = composerArg as L.o_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.x()) {
                    composer.O()
                } else {
                    // Same TitledText call and numbers as branch 2; only the two literals differ.
                    ProfileScreens.TitledText("تمرین", "یک سؤال در هر مرحله؛ بدون شلوغی", composer, 54, 0)
                }
                return unit
            }
            13 -> {
                val composer = composerArg as L.o_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.x()) {
                    composer.O()
                } else {
                    // Label branch; its literal contains a hamza-above mark.
                    I.r2.b("اتصال شماره\u0654 موبایل به حساب", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                }
                return unit
            }
            14 -> {
                val composer = composerArg as L.o_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.x()) {
                    composer.O()
                } else {
                    // Builds the share icon once and keeps it in the shared cache.
                    var shareIcon: androidx.compose.ui.graphics.vector.ImageVector? = Q4.l_2.l_3
                    // Only an emission that finds Q4.l_2.l_3 null builds the path; once the field
                    // holds a vector, later calls of this branch, and any other reader of that
                    // field, get the same instance.
                    if (shareIcon == null) {
                        // The builder receives the name string, four 24.0f values and trailing
                        // defaults; every path point below lies between 0 and 24, the rightmost x
                        // being 21.0.
                        val iconBuilder = k0.e_2("Filled.Share", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fillType = k0.G.a
                        val fill = e0.L_2(e0.p_2.b)
                        // Traced point by point, the outline goes around three circles, centred at
                        // (18, 5) and (6, 12) with radius 3 and at (18, 19) with radius 2.92,
                        // joined by two pairs of straight segments; the start, (18, 16.08), is
                        // 2.92 above the lower centre.
                        val path = androidx.compose.ui.graphics.vector.PathBuilder().apply { moveTo(18.0f, 16.08f) }
                        path.curveToRelative(-0.76f, 0.0f, -1.44f, 0.3f, -1.96f, 0.77f)
                        path.lineTo(8.91f, 12.7f)
                        path.curveToRelative(0.05f, -0.23f, 0.09f, -0.46f, 0.09f, -0.7f)
                        path.reflectiveCurveToRelative(-0.04f, -0.47f, -0.09f, -0.7f)
                        path.lineToRelative(7.05f, -4.11f)
                        path.curveToRelative(0.54f, 0.5f, 1.25f, 0.81f, 2.04f, 0.81f)
                        // This curve and the two reflective curves after it pass from (18, 8)
                        // through (21, 5), (18, 2) and (15, 5), three quarter turns around (18,
                        // 5).
                        path.curveToRelative(1.66f, 0.0f, 3.0f, -1.34f, 3.0f, -3.0f)
                        path.reflectiveCurveToRelative(-1.34f, -3.0f, -3.0f, -3.0f)
                        path.reflectiveCurveToRelative(-3.0f, 1.34f, -3.0f, 3.0f)
                        path.curveToRelative(0.0f, 0.24f, 0.04f, 0.47f, 0.09f, 0.7f)
                        // lineTo and curveTo here are absolute, unlike the relative calls around
                        // them; this segment joins the upper circle at (15.09, 5.7) to the left
                        // circle at (8.04, 9.81).
                        path.lineTo(8.04f, 9.81f)
                        path.curveTo(7.5f, 9.31f, 6.79f, 9.0f, 6.0f, 9.0f)
                        path.curveToRelative(-1.66f, 0.0f, -3.0f, 1.34f, -3.0f, 3.0f)
                        path.reflectiveCurveToRelative(1.34f, 3.0f, 3.0f, 3.0f)
                        path.curveToRelative(0.79f, 0.0f, 1.5f, -0.31f, 2.04f, -0.81f)
                        // From (8.04, 14.19) this step reaches (15.16, 18.35), the second
                        // connector, and the next curve bends onto the lower circle at (15.08,
                        // 19.0).
                        path.lineToRelative(7.12f, 4.16f)
                        path.curveToRelative(-0.05f, 0.21f, -0.08f, 0.43f, -0.08f, 0.65f)
                        path.curveToRelative(0.0f, 1.61f, 1.31f, 2.92f, 2.92f, 2.92f)
                        path.curveToRelative(1.61f, 0.0f, 2.92f, -1.31f, 2.92f, -2.92f)
                        path.reflectiveCurveToRelative(-1.31f, -2.92f, -2.92f, -2.92f)
                        path.close()
                        // The path nodes and fill are handed to the builder first; the value
                        // returned by iconBuilder.b() is what gets cached and then drawn.
                        k0.e_2.a(iconBuilder, path.nodes, fill)
                        shareIcon = iconBuilder.b()
                        Q4.l_2.l_3 = shareIcon
                    }
                    // The icon call uses null, null, 0L, 48 and 12 as in branch 10, followed by
                    // the call with modifier and 4f and then the label; branch 21 repeats this
                    // layout with the copy icon.
                    I.z0_2.a(shareIcon, null, null, 0L, composer, 48, 12)
                    t.c_2.d(composer, androidx.compose.foundation.layout.c_2.l(modifier, 4f))
                    I.r2.b("دعوت", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                }
                return unit
            }
            15 -> {
                val composer = composerArg as L.o_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.x()) {
                    composer.O()
                } else {
                    // Label branch; the literal contains only ordinary spaces.
                    I.r2.b("کپی فقط کد", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                }
                return unit
            }
            16 -> {
                val composer = composerArg as L.o_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.x()) {
                    composer.O()
                } else {
                    I.r2.b("تأیید حساب قبلی", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                }
                return unit
            }
            17 -> {
                val composer = composerArg as L.o_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.x()) {
                    composer.O()
                } else {
                    I.r2.b("بازگشت به ورود پیامکی", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                }
                return unit
            }
            18 -> {
                val composer = composerArg as L.o_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.x()) {
                    composer.O()
                } else {
                    I.r2.b("به\u200cروزرسانی", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                }
                return unit
            }
            19 -> {
                val composer = composerArg as L.o_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.x()) {
                    composer.O()
                } else {
                    I.r2.b("حساب ایمیلی قبلی دارم", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                }
                return unit
            }
            20 -> {
                val composer = composerArg as L.o_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.x()) {
                    composer.O()
                } else {
                    I.r2.b("تغییر شماره", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                }
                return unit
            }
            21 -> {
                val composer = composerArg as L.o_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.x()) {
                    composer.O()
                } else {
                    // Builds the copy icon once and keeps it in the shared cache.
                    var copyIcon: androidx.compose.ui.graphics.vector.ImageVector? = B1.e_2.n
                    // Mirrors branch 14 but uses its own cache field, B1.e_2.n, so the two icons
                    // are built and stored independently.
                    if (copyIcon == null) {
                        val iconBuilder = k0.e_2("Filled.ContentCopy", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fillType = k0.G.a
                        val fill = e0.L_2(e0.p_2.b)
                        val path = androidx.compose.ui.graphics.vector.PathBuilder()
                        // The first subpath outlines the back sheet: from (16, 1) left to (4, 1),
                        // round to (2, 3), down to (2, 17), right to (4, 17), up to (4, 3), across
                        // to (16, 3) and back, an L-shaped band 2 units thick.
                        path.moveTo(16.0f, 1.0f)
                        path.lineTo(4.0f, 1.0f)
                        path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                        path.verticalLineToRelative(14.0f)
                        path.horizontalLineToRelative(2.0f)
                        path.lineTo(4.0f, 3.0f)
                        path.horizontalLineToRelative(12.0f)
                        path.lineTo(16.0f, 1.0f)
                        path.close()
                        // The second subpath is the outer edge of the front sheet, spanning x 6 to
                        // 21 and y 5 to 23, with a curve of 2 units at each corner.
                        path.moveTo(19.0f, 5.0f)
                        path.lineTo(8.0f, 5.0f)
                        path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                        path.verticalLineToRelative(14.0f)
                        path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                        path.horizontalLineToRelative(11.0f)
                        path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                        path.lineTo(21.0f, 7.0f)
                        path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                        path.close()
                        // The third subpath traces the inner rectangle from (8, 7) to (19, 21) in
                        // the opposite turning direction to the second, leaving a 2-unit border
                        // between the two edges.
                        path.moveTo(19.0f, 21.0f)
                        path.lineTo(8.0f, 21.0f)
                        path.lineTo(8.0f, 7.0f)
                        path.horizontalLineToRelative(11.0f)
                        path.verticalLineToRelative(14.0f)
                        path.close()
                        k0.e_2.a(iconBuilder, path.nodes, fill)
                        copyIcon = iconBuilder.b()
                        B1.e_2.n = copyIcon
                    }
                    // Drawn with the cached or newly built vector and the same arguments as the
                    // share icon, so branches 14 and 21 differ only in icon source, cache field
                    // and label.
                    I.z0_2.a(copyIcon, null, null, 0L, composer, 48, 12)
                    t.c_2.d(composer, androidx.compose.foundation.layout.c_2.l(modifier, 4f))
                    I.r2.b("کپی لینک", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                }
                return unit
            }
            22 -> {
                val composer = composerArg as L.o_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.x()) {
                    composer.O()
                } else {
                    I.r2.b("تلاش دوباره", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                }
                return unit
            }
            23 -> {
                val composer = composerArg as L.o_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.x()) {
                    composer.O()
                } else {
                    // fillModifier starts the card chain: the foundation a_2.a call wraps it with
                    // the result of S3.a_2.t, and layout a_2.i then applies 16f to that result, so
                    // the 16f wraps the already decorated modifier.
                    val fillModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                    // The three colours are long literals converted by e0.F.d; their order in
                    // gradientColors is the order in which they reach c4.q_2.Q.
                    val startColor = e0.F.d(4280562261L)
                    val middleColor = e0.F.d(4279774016L)
                    val endColor = e0.F.d(4281016651L)
                    val gradientColors = arrayOf(e0.p_2(startColor), e0.p_2(middleColor), e0.p_2(endColor))
                    val cardModifier = androidx.compose.foundation.layout.a_2.i(
                        androidx.compose.foundation.a_2.a(fillModifier, S3.a_2.t(c4.q_2.Q(*gradientColors)), null, 6),
                        16f
                    )
                    val verticalAlignment = X.c_2.s
                    val horizontalArrangement = t.j_2.a
                    // Row: icon on the start side, texts in a weighted column, chevron at the end.
                    val rowMeasurePolicy = A1.b_2.p(12f, verticalAlignment, composer, 54)
                    // The key hash and local map are captured before the node is opened, and the
                    // hash is written only when composer.O is set or composer.I() differs from the
                    // captured value; when neither holds, that write is skipped.
                    val rowKeyHash = composer.P
                    val rowLocalMap = composer.m()
                    val rowModifier = X.a_2.c(composer, cardModifier)
                    // nodeFactory and the setters read from w0.j_2 are reused for the nested
                    // column, so both nodes go through the same setup in the same order: measure
                    // policy, local map, key hash, then modifier.
                    val nodeFactory = w0.j_2.b
                    composer.Y()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.i0()
                    }
                    val setMeasurePolicy = w0.j_2.f
                    L.b_2.w(composer, rowMeasurePolicy, setMeasurePolicy)
                    val setLocalMap = w0.j_2.e
                    L.b_2.w(composer, rowLocalMap, setLocalMap)
                    val setCompositeKeyHash = w0.j_2.g
                    if (composer.O || composer.I() != rowKeyHash) {
                        d0.d_2.n(rowKeyHash, composer, rowKeyHash, setCompositeKeyHash)
                    }
                    val setModifier = w0.j_2.d
                    L.b_2.w(composer, rowModifier, setModifier)
                    // Emitted after the row's setup and before the column opens, this icon is the
                    // row's first child; it takes a resource id literal, 48, the composer, and
                    // modifier combined with 58f through layout c_2.h.
                    HomeComponents.ShowResourceIcon(2131165331, 48, composer, androidx.compose.foundation.layout.c_2.h(modifier, 58f))
                    if (!(1.0f > 0.0)) {
                        u.a_2.a("invalid weight; must be greater than zero")
                    }
                    // The column's modifier is built from this weight element alone, with 1.0f and
                    // true, and is what X.a_2.c receives for the column.
                    val weightModifier = LayoutWeightElement(1.0f, true)
                    // The column's policy takes t.g_2(5f) and X.c_2.u, where the row used 12f and
                    // X.c_2.s; the number after the composer is 6 here and 54 for the row.
                    val columnMeasurePolicy = t.s_2.a(t.g_2(5f), X.c_2.u, composer, 6)
                    val columnKeyHash = composer.P
                    val columnLocalMap = composer.m()
                    val columnModifier = X.a_2.c(composer, weightModifier)
                    composer.Y()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.i0()
                    }
                    L.b_2.w(composer, columnMeasurePolicy, setMeasurePolicy)
                    L.b_2.w(composer, columnLocalMap, setLocalMap)
                    if (composer.O || composer.I() != columnKeyHash) {
                        d0.d_2.n(columnKeyHash, composer, columnKeyHash, setCompositeKeyHash)
                    }
                    L.b_2.w(composer, columnModifier, setModifier)
                    // Both texts read the typography local I.t2_2.a but use different fields, g
                    // for the title and k for the subtitle; the title also passes a colour and
                    // weight, with 196998 and 65498 in place of 6 and 65530.
                    val titleColor = e0.p_2.c
                    val titleWeight = L0.t_2.p
                    val typographyLocal = I.t2_2.a
                    I.r2.b(
                        "مسابقه بزرگ زرینو", null, titleColor, 0L, titleWeight, 0L, null, 0L, 0, false, 0, 0,
                        (composer.k(typographyLocal) as I.s2_2).g, composer, 196998, 0, 65498
                    )
                    I.r2.b(
                        "جوایز، دعوت دوستان و رتبه\u200cبندی", null, e0.F.d(4291419135L), 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        (composer.k(typographyLocal) as I.s2_2).k, composer, 390, 0, 65530
                    )
                    // This first p(true) comes after the two texts and closes the column's opening
                    // Y(); the icon below is emitted after it, which places it in the row, and the
                    // second p(true) closes the row.
                    composer.p(true)
                    // Q4.d_2.v() supplies the trailing vector, with a literal colour value and the
                    // numbers 3120 and 4, unlike the 48 and 12 used by the icon calls in branches
                    // 10, 14 and 21.
                    I.z0_2.a(Q4.d_2.v(), null, null, e0.F.d(4287557887L), composer, 3120, 4)
                    composer.p(true)
                }
                return unit
            }
            24 -> {
                val composer = composerArg as L.o_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.x()) {
                    composer.O()
                } else {
                    // Label branch; it follows the same cast, skip check and single call as branch
                    // 0.
                    I.r2.b("ارسال کد پیامکی", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                }
                return unit
            }
            25 -> {
                val composer = composerArg as L.o_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.x()) {
                    composer.O()
                } else {
                    I.r2.b("ادامه به\u200cعنوان مهمان", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                }
                return unit
            }
            26 -> {
                val composer = composerArg as L.o_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.x()) {
                    composer.O()
                } else {
                    I.r2.b("انصراف", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                }
                return unit
            }
            27 -> {
                val composer = composerArg as L.o_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.x()) {
                    composer.O()
                } else {
                    // Label branch; its literal joins two word parts with a zero-width non-joiner.
                    I.r2.b("جای\u200cگذاری کد پیامک", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                }
                return unit
            }
            28 -> {
                val composer = composerArg as L.o_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.x()) {
                    composer.O()
                } else {
                    // DrawInfoCard receives an uppercase Latin heading, a Persian title and
                    // description, a resource id literal, two nulls, then the composer, 438 and
                    // 48.
                    HomeComponents.DrawInfoCard(
                        "ZARINO PHRASEBOOK",
                        "عبارت\u200cهای روزمره",
                        "جمله\u200cهای سطح پایه در چهار موقعیت · متن آفلاین",
                        2131165324,
                        null,
                        null,
                        composer,
                        438,
                        48
                    )
                }
                return unit
            }
            else -> {
                // Reached for index 29 and for any index without a branch above, including
                // negative values.
                val composer = composerArg as L.o_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.x()) {
                    composer.O()
                } else {
                    I.r2.b("نمایش دکمه\u0654 تلفظ", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                }
                return unit
            }
        }
    }
}
