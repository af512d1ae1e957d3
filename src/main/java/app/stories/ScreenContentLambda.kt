/*
 * Holds thirty shared function objects, each fixed to an index from 0 to 29, and draws composable
 * content for that index when invoked. invoke casts the second argument to L.o_2 and the third to
 * an Int of change bits, then branches on index. Most branches draw one text label through I.r2.b.
 * Some first draw a vector icon that is built once and kept in a static field. Branches 17, 24 and
 * 26 open layout nodes on the composer with composer.Y() and close each one with composer.p(true).
 * Indices 25 to 28 go to four private helpers, any index outside 0 to 28 draws a message item, and
 * every branch returns Unit behind the same guard that calls composer.O() instead of drawing.
 */
package app.stories

import t.LayoutWeight.element as LayoutWeightElement
import app.lesson.ui.LessonUiKt

/**
 * Composable content for buttons and list items; [index] picks which one is drawn.
 * Each branch skips drawing when `(changed and 0x11) == 16` and the composer can skip.
 */
class ScreenContentLambda(val index:Int) : Function3<Any?,Any?,Any?,Any>{

    /**
     * Thirty instances, one for each index from 0 to 29. Only the constructor argument decides
     * which branch of invoke runs; the field name plays no part. Every caller that refers to one
     * of these fields shares the same object, and that object holds no state except index.
     */
    companion object {
        /**
         * Index 0 reaches the first branch of invoke. That branch draws the cached icon from
         * Q4.d_2.e, a spacer and a label, and it requires a t.e0_2 scope.
         */
        val loadingItem = ScreenContentLambda(0)
        val signInHintButton = ScreenContentLambda(1)
        val classesBackButton = ScreenContentLambda(2)
        val retryLabelButton = ScreenContentLambda(3)
        val finishButton = ScreenContentLambda(4)
        val closeButton = ScreenContentLambda(5)
        val updateButton = ScreenContentLambda(6)
        val glassCardItem = ScreenContentLambda(7)
        val retryTextButton = ScreenContentLambda(8)
        val classesItemLayout = ScreenContentLambda(9)
        val startFromA1Button = ScreenContentLambda(10)
        val offlineMessageItem = ScreenContentLambda(11)
        val languageNotFoundItem = ScreenContentLambda(12)
        val deleteAccountButton = ScreenContentLambda(13)
        val continueButton = ScreenContentLambda(14)
        val savedCoursesButton = ScreenContentLambda(15)
        val privacyButton = ScreenContentLambda(16)
        val deleteAccountLabel = ScreenContentLambda(17)
        val journeyButton = ScreenContentLambda(18)
        val cancelButton = ScreenContentLambda(19)
        val settingsButton = ScreenContentLambda(20)
        val backToCoursesButton = ScreenContentLambda(21)
        val logoutButton = ScreenContentLambda(22)
        val speakerButton = ScreenContentLambda(23)
        val stopButton = ScreenContentLambda(24)
        /**
         * Indices 25 to 28, from here to resendButton, are not handled inline. invoke forwards
         * them to retryTextButtonContent, classesItemContent, startFromA1Content and
         * offlineMessageContent, in that order.
         */
        val retryButton = ScreenContentLambda(25)
        val speakerHintButton = ScreenContentLambda(26)
        val cancelLabelButton = ScreenContentLambda(27)
        val resendButton = ScreenContentLambda(28)
        /**
         * Index 29 has no case of its own in invoke. It falls to the else branch, which casts
         * scope to v.c_2 and draws a message item through InfoCards.
         */
        val clearButton = ScreenContentLambda(29)
    }

    /**
     * Reached through index 25. It draws the same text, with the same arguments, that branch 20 of
     * invoke draws inline, so indices 20 and 25 look alike. scope is never cast here, so any
     * value, null included, is accepted for it.
     */
    private fun retryTextButtonContent(scope: Any?, composerArg: Any?, flags:Any?): Any {
        // The cast throws if composerArg is not an L.o_2. flags must be a Number; an Int passes
        // through unchanged and a Long is cut to its low 32 bits by toInt().
        val composer = composerArg as L.o_2
        val changed = (flags as Number).toInt()
        // Only bits 0x01 and 0x10 of changed are tested. With changed = 16 the mask gives 16, and
        // only then is composer.x() asked. changed = 0, 1 or 17 gives 0, 1 or 17 and always draws.
        // If x() returns false, the label is drawn as well.
        if ((changed and 0x11) == 16 && composer.x()) {
            composer.O()
        } else {
            // Apart from the text and the composer, every argument is a zero, null or false
            // filler, followed by 6, 0 and 131070. Most plain-label branches in this class pass
            // exactly these values.
            I.r2.b(
                "تلاش مجدد",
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
                6,
                0,
                131070,
                )
        }
        // Both the skipped path and the drawn path return Unit. This lets invoke return the
        // helper's result directly.
        return Unit
    }

    /**
     * Reached through index 26. It opens one layout node whose only content is an I.f1_2.a call.
     * It follows the same open, set and close order as branches 17 and 24 of invoke.
     */
    private fun classesItemContent(scope: Any?, composerArg: Any?, flags:Any?): Any {
        // Throws before the guard unless scope is a v.c_2, so index 26 needs that scope type even
        // though nothing below reads itemScope.
        val itemScope = scope as v.c_2
        val composer = composerArg as L.o_2
        val changed = (flags as Number).toInt()
        if ((changed and 0x11) == 16 && composer.x()) {
            composer.O()
        } else {
            // boxModifier starts from X.o_2.a, the same value invoke keeps as modifier. It is
            // passed through c_2.c with 1.0f and then a_2.i with 24. It and boxPolicy are computed
            // before composer.Y(), because they are handed to the node only after it is opened.
            val boxModifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c_2.c(X.o_2.a,1.0f),24)
            val boxPolicy = t.o_2.d(X.c_2.m,false)
            // keyHash is captured before composer.Y(). After the node is opened, it is compared
            // with composer.I() and written with d0.d_2.n only when needed.
            val keyHash = composer.P
            val localMap = composer.m()
            // materialized combines the composer and boxModifier. It is written last, with
            // w0.j_2.d, after the policy, the local map and the keyHash step.
            val materialized = X.a_2.c(composer,boxModifier)
            val factory = w0.j_2.b
            // This composer.Y() pairs with the composer.p(true) at the end of the branch. Between
            // them, composer.l(factory) runs when composer.O is true and composer.i0() runs
            // otherwise.
            composer.Y()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.i0()
            }
            // The policy is written with w0.j_2.f and localMap with w0.j_2.e. Branch 24 uses the
            // same setters under the names setMeasurePolicy and setLocalMap, and keeps this order.
            L.b_2.w(composer,boxPolicy, w0.j_2.f)
            L.b_2.w(composer,localMap, w0.j_2.e)
            val setKeyHash = w0.j_2.g
            // Example: if composer.O is false and composer.I() equals keyHash, both say 42,
            // d0.d_2.n is skipped. composer.O being true, or any difference between the two
            // values, makes it run with keyHash passed twice.
            if (composer.O || composer.I() != keyHash) {
                d0.d_2.n(keyHash,composer,keyHash,setKeyHash)
            }
            L.b_2.w(composer,materialized, w0.j_2.d)
            // The node's only content call. It is made after all four setter steps and before the
            // node is closed.
            I.f1_2.a(null,0L,0.0f,0L,0,composer,0,31)
            // Pairs with the composer.Y() above. Branch 17 has one such pair and branch 24 has two
            // nested pairs, each closed in reverse order of opening.
            composer.p(true)
        }
        return Unit
    }

    /**
     * Reached through index 27. Like retryTextButtonContent, it never casts scope and draws one
     * label with the trailing arguments 6, 0 and 131070.
     */
    private fun startFromA1Content(scope: Any?, composerArg: Any?, flags: Any?): Any {
        val composer = composerArg as L.o_2
        val changed = (flags as Number).toInt()
        if ((changed and 0x11) == 16 && composer.x()) {
            composer.O()
        } else {
            I.r2.b(
                "شروع از A1",null,0L,0L,
                null,0L,null,0L,0,false,0,0,
                null,composer,6,0,131070,
                )
        }
        return Unit
    }

    /**
     * Reached through index 28. Instead of a plain I.r2.b label, it draws LessonUiKt.Banner with a
     * fixed message and the icon from bannerIcon().
     */
    private fun offlineMessageContent(scope: Any?, composerArg: Any?, flags: Any?): Any {
        // scope must be a v.c_2, or the cast throws before the guard is checked.
        val itemScope = scope as v.c_2
        val composer = composerArg as L.o_2
        val changed = (flags as Number).toInt()
        if ((changed and 0x11) == 16 && composer.x()) {
            composer.O()
        } else {
            LessonUiKt.Banner(
                "آفلاین؛ محتوای ذخیره\u200cشده در دسترس است",
                LessonUiKt.bannerIcon(), composer,6,0,
                )
        }
        return Unit
    }

    /**
     * Every instance enters here. Indices 0 to 24 are handled inline, 25 to 28 in the helpers, and
     * any other value, negative ones included, in the else branch. The caller must pass a matching
     * scope type for indices 0, 17, 24, 26, 28 and the else branch, because those branches cast
     * it.
     */
    override fun invoke(scope: Any?, composerArg: Any?, flags: Any?): Any {

        // modifier is the base that the inline branches extend, for example c_2.l(modifier, 8) for
        // the gap after an icon and c_2.c(modifier, 1.0f) in branches 17 and 24.
        val modifier = X.o_2.a
        // Every inline branch returns this same Unit, whether it drew or took the composer.O()
        // path.
        val unit = Unit

        when(index) {
            0-> {
                // Throws before the guard if scope is not a t.e0_2, so index 0 can only be used
                // where that scope type is passed.
                val rowScope = scope as t.e0_2
                val composer = composerArg as L.o_2
                val changed = (flags as Number).toInt()
                if ((changed and 0x11) == 16 && composer.x()) {
                    composer.O()
                } else {
                    // Icon is built once and cached in a static field
                    var icon = Q4.d_2.e
                    // The icon is built only when Q4.d_2.e is null, and the result is stored back.
                    // Later calls from any instance reuse it. The same pattern uses o0.c_2.i in
                    // branch 3, Q4.d_2.l in branch 5 and Q4.l_2.e in branch 19.
                    if (icon == null) {
                        // The builder receives the name text, four 24.0f values and fixed fillers.
                        // Nothing in the icon's construction reads the composer or flags, so one
                        // stored result serves every later composition.
                        val builder = k0.e_2(
                            "Filled.DeleteForever", 24.0f, 24.0f,
                            24.0f, 24.0f, 0L, 0, false, 96,
                            )
                        val fillType = k0.G.a
                        // fill is built from e0.p_2.b. It is passed as the third argument to
                        // k0.e_2.a together with path.b.
                        val fill = e0.L_2(e0.p_2.b)
                        val path = A1.b_2.c(6.0f, 19.0f)
                        path.l(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                        path.o(8.0f)
                        path.l(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                        path.p(18.0f, 7.0f)
                        path.p(6.0f, 7.0f)
                        path.w(12.0f)
                        // path.j() appears three times in this icon and splits the calls into
                        // three runs. The second run opens at path.r(8.46f, 11.88f) and the third
                        // at path.r(15.5f, 4.0f).
                        path.j()
                        path.r(8.46f, 11.88f)
                        path.q(1.41f, -1.41f)
                        path.p(12.0f, 12.59f)
                        path.q(2.12f, -2.12f)
                        path.q(1.41f, 1.41f)
                        path.p(13.41f, 14.0f)
                        path.q(2.12f, 2.12f)
                        path.q(-1.41f, 1.41f)
                        path.p(12.0f, 15.41f)
                        path.q(-2.12f, 2.12f)
                        path.q(-1.41f, -1.41f)
                        path.p(10.59f, 14.0f)
                        path.q(-2.13f, -2.12f)
                        path.j()
                        path.r(15.5f, 4.0f)
                        path.q(-1.0f, -1.0f)
                        path.o(-5.0f)
                        path.q(-1.0f, 1.0f)
                        path.p(5.0f, 4.0f)
                        path.w(2.0f)
                        path.o(14.0f)
                        path.p(19.0f, 4.0f)
                        path.j()
                        // Only path.b, not the path object itself, reaches the builder.
                        // builder.b() then yields the icon, and storing it in Q4.d_2.e makes the
                        // null check above fail on later calls.
                        k0.e_2.a(builder, path.b, fill)
                        icon = builder.b()
                        Q4.d_2.e = icon
                    }
                    // The icon is drawn with null, null, 0L, the composer, 48 and 12. The cached
                    // icons of branches 3, 5 and 19 use this same argument list.
                    I.z0_2.a(
                        icon,
                        null,
                        null,
                        0L,
                        composer,
                        48,
                        12,
                        )
                    // Places c_2.l(modifier, 8) between the icon and the label. Branches 3 and 5
                    // do the same, while branch 19 draws its icon and label with nothing in
                    // between.
                    t.c_2.d(composer, androidx.compose.foundation.layout.c_2.l(modifier,8))
                    I.r2.b(
                        "حذف حساب و داده\u200cها",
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
                        6,
                        0,
                        131070,
                    )
                }
                return unit
            }

            // Index 1 draws one label and nothing else. scope is never cast here, so any value is
            // accepted, as in every plain-label branch without a cast.
            1-> {
                val composer = composerArg as L.o_2
                val changed = (flags as Number).toInt()
                if ((changed and 0x11) == 16 && composer.x()) {
                    composer.O()
                } else {
                    I.r2.b(
                        "ادامه می\u200cدهم",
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
                        6,
                        0,
                        131070,
                    )
                }
                return unit
            }

            2-> {
                val composer = composerArg as L.o_2
                val changed = (flags as Number).toInt()
                if ((changed and 0x11) == 16 && composer.x()) {
                    composer.O()
                } else {
                    I.r2.b(
                        "درس\u200cهای ذخیره\u200cشده",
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
                        6,
                        0,
                        131070,
                    )
                }
                return unit
            }

            3-> {
                val composer = composerArg as L.o_2
                val changed = (flags as Number).toInt()
                if ((changed and 0x11) == 16 && composer.x()) {
                    composer.O()
                } else {
                    // Same layout as branch 0: cached icon, a gap of 8, then the label. Only the
                    // storage field o0.c_2.i and the icon's construction differ.
                    var icon = o0.c_2.i
                    if(icon == null) {
                        val builder = k0.e_2(
                            "Filled.PrivacyTip", 24.0f, 24.0f,
                            24.0f, 24.0f, 0L, 0, false, 96,
                            )
                        val fillType = k0.G.a
                        val fill = e0.L_2(e0.p_2.b)
                        // Unlike branches 0 and 5, the path object comes from F3.W4_2(4) rather
                        // than from A1.b_2.c with a start point. Its first call is therefore
                        // path.r(12.0f, 1.0f).
                        val path = F3.W4_2(4)
                        path.r(12.0f, 1.0f)
                        path.p(3.0f, 5.0f)
                        path.w(6.0f)
                        path.l(0.0f, 5.55f, 3.84f, 10.74f, 9.0f, 12.0f)
                        path.l(5.16f, -1.26f, 9.0f, -6.45f, 9.0f, -12.0f)
                        path.v(5.0f)
                        path.p(12.0f, 1.0f)
                        path.p(12.0f, 1.0f)
                        // This icon has three runs, each closed by path.j(). The second and third
                        // runs open at 11.0f, 7.0f and 11.0f, 11.0f.
                        path.j()
                        path.r(11.0f, 7.0f)
                        path.o(2.0f)
                        path.w(2.0f)
                        path.o(-2.0f)
                        path.v(7.0f)
                        path.j()
                        path.r(11.0f, 11.0f)
                        path.o(2.0f)
                        path.w(6.0f)
                        path.o(-2.0f)
                        path.v(11.0f)
                        path.j()
                        k0.e_2.a(builder, path.b, fill)
                        icon = builder.b()
                        o0.c_2.i = icon
                    }
                    I.z0_2.a(
                        icon,
                        null,
                        null,
                        0L,
                        composer,
                        48,
                        12,
                        )
                    t.c_2.d(composer, androidx.compose.foundation.layout.c_2.l(modifier,8))
                    I.r2.b(
                        "حریم خصوصی و داده\u200cها",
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
                        6,
                        0,
                        131070,
                    )
                }
                return unit
            }
            4-> {
                val composer = composerArg as L.o_2
                val changed = (flags as Number).toInt()
                if ((changed and 0x11) == 16 && composer.x()) {
                    composer.O()
                } else {
                    // Differs from the plain labels in two places. The third argument is field w
                    // of composer.k(I.e0_2.a), the same local that branch 24 names
                    // colorSchemeLocal. The last argument is 131066 rather than 131070.
                    I.r2.b(
                        "حذف حساب",
                        null,
                        (composer.k(I.e0_2.a) as I.c0_2).w,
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
                        6,
                        0,
                        131066,
                    )
                }
                return unit
            }
            5-> {
                val composer = composerArg as L.o_2
                val changed = (flags as Number).toInt()
                if ((changed and 0x11) == 16 && composer.x()) {
                    composer.O()
                } else {
                    // Q4.d_2.l belongs to the same holder as branch 0's Q4.d_2.e but is a separate
                    // field. The two cached icons are stored apart and never overwrite each other.
                    var icon = Q4.d_2.l
                    if (icon == null) {
                        val builder = k0.e_2(
                            "Filled.Stars", 24.0f, 24.0f,
                            24.0f, 24.0f, 0L, 0, false, 96,
                            )
                        val fillType = k0.G.a
                        val fill = e0.L_2(e0.p_2.b)
                        val path = A1.b_2.c(11.99f, 2.0f)
                        path.k(6.47f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
                        path.t(4.47f, 10.0f, 9.99f, 10.0f)
                        path.k(17.52f, 22.0f, 22.0f,17.52f, 22.0f, 12.0f)
                        path.s(17.52f, 2.0f, 11.99f, 2.0f)
                        // Two runs closed by path.j(). The second run opens with path.r(16.23f,
                        // 18.0f) and comes back to 16.23f, 18.0f with path.p before closing.
                        path.j()
                        path.r(16.23f, 18.0f)
                        path.p(12.0f, 15.45f)
                        path.p(7.77f, 18.0f)
                        path.q(1.12f, -4.81f)
                        path.q(-3.73f, -3.23f)
                        path.q(4.92f, -0.42f)
                        path.p(12.0f, 5.0f)
                        path.q(1.92f, 4.53f)
                        path.q(4.92f, 0.42f)
                        path.q(-3.73f, 3.23f)
                        path.p(16.23f, 18.0f)
                        path.j()
                        k0.e_2.a(builder, path.b, fill)
                        icon = builder.b()
                        Q4.d_2.l = icon
                    }
                    I.z0_2.a(
                        icon,
                        null,
                        null,
                        0L,
                        composer,
                        48,
                        12,
                        )
                    t.c_2.d(composer, androidx.compose.foundation.layout.c_2.l(modifier,8))
                    // This is the only label in the class written in Latin letters. It follows the
                    // cached icon and the 8 gap, as in branches 0 and 3.
                    I.r2.b(
                        "LEXIVO Journey",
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
                        6,
                        0,
                        131070,
                    )
                }
                return unit
            }

            6-> {
                val composer = composerArg as L.o_2
                val changed = (flags as Number).toInt()
                if ((changed and 0x11) == 16 && composer.x()) {
                    composer.O()
                } else {
                    // Branch 14 passes this same text with the same arguments, so indices 6 and 14
                    // draw the same label.
                    I.r2.b(
                        "انصراف",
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
                        6,
                        0,
                        131070,
                    )
                }
                return unit
            }

            7-> {
                val composer = composerArg as L.o_2
                val changed = (flags as Number).toInt()
                if ((changed and 0x11) == 16 && composer.x()) {
                    composer.O()
                } else {
                    I.r2.b(
                        "ذخیره\u0654 تنظیمات",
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
                        6,
                        0,
                        131070,
                    )
                }
                return unit
            }
            8-> {
                val composer = composerArg as L.o_2
                val changed = (flags as Number).toInt()
                if ((changed and 0x11) == 16 && composer.x()) {
                    composer.O()
                } else {
                    I.r2.b(
                        "بازگشت به درس\u200cها",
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
                        6,
                        0,
                        131070,
                    )
                }
                return unit
            }
            9-> {
                val composer = composerArg as L.o_2
                val changed = (flags as Number).toInt()
                if ((changed and 0x11) == 16 && composer.x()) {
                    composer.O()
                } else {
                    I.r2.b(
                        "خروج از حساب",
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
                        6,
                        0,
                        131070,
                    )
                }
                return unit
            }
            10-> {
                val composer = composerArg as L.o_2
                val changed = (flags as Number).toInt()
                if ((changed and 0x11) == 16 && composer.x()) {
                    composer.O()
                } else {
                    // Branch 13 repeats this exact call, so indices 10 and 13 draw the same label.
                    I.r2.b(
                        "پخش با صدای دستگاه",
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
                        6,
                        0,
                        131070,
                    )
                }
                return unit
            }
            11-> {
                val composer = composerArg as L.o_2
                val changed = (flags as Number).toInt()
                if ((changed and 0x11) == 16 && composer.x()) {
                    composer.O()
                } else {
                    I.r2.b(
                        "توقف",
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
                        6,
                        0,
                        131070,
                    )
                }
                return unit
            }
            12-> {
                val composer = composerArg as L.o_2
                val changed = (flags as Number).toInt()
                if ((changed and 0x11) == 16 && composer.x()) {
                    composer.O()
                } else {
                    I.r2.b(
                        "پخش دوباره",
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
                        6,
                        0,
                        131070,
                    )
                }
                return unit
            }
            13-> {
                val composer = composerArg as L.o_2
                val changed = (flags as Number).toInt()
                if ((changed and 0x11) == 16 && composer.x()) {
                    composer.O()
                } else {
                    I.r2.b(
                        "پخش با صدای دستگاه",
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
                        6,
                        0,
                        131070,
                    )
                }
                return unit
            }
            14-> {
                val composer = composerArg as L.o_2
                val changed = (flags as Number).toInt()
                if ((changed and 0x11) == 16 && composer.x()) {
                    composer.O()
                } else {
                    // Identical to branch 6's label call, argument for argument.
                    I.r2.b(
                        "انصراف",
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
                        6,
                        0,
                        131070,
                    )
                }
                return unit
            }
            15-> {
                val composer = composerArg as L.o_2
                val changed = (flags as Number).toInt()
                if ((changed and 0x11) == 16 && composer.x()) {
                    composer.O()
                } else {
                    I.r2.b(
                        "ارسال دوباره",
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
                        6,
                        0,
                        131070,
                    )
                }
                return unit
            }
            16-> {
                val composer = composerArg as L.o_2
                val changed = (flags as Number).toInt()
                if ((changed and 0x11) == 16 && composer.x()) {
                    composer.O()
                } else {
                    I.r2.b(
                        "پاک\u200cکردن",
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
                        6,
                        0,
                        131070,
                    )
                }
                return unit
            }
            17-> {
                // scope must be a v.c_2, or the cast throws before the guard.
                val itemScope = scope as v.c_2
                val composer = composerArg as L.o_2
                val changed = (flags as Number).toInt()
                if ((changed and 0x11) == 16 && composer.x()) {
                    composer.O()
                } else {
                    // Builds one node from columnPolicy, made by t.s_2.a with t.g_2(6) and
                    // X.c_2.u. Inside it are, in order, I.f1_2.c over c_2.c(modifier, 1.0f) and a
                    // styled label.
                    val arrangement = t.j_2.a
                    val columnPolicy = t.s_2.a(t.g_2(6),X.c_2.u,composer,6)
                    val keyHash = composer.P
                    val localMap = composer.m()
                    val materialized = X.a_2.c(composer,modifier)
                    val factory = w0.j_2.b
                    composer.Y()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.i0()
                    }
                    L.b_2.w(composer,columnPolicy, w0.j_2.f)
                    L.b_2.w(composer,localMap, w0.j_2.e)
                    val setKeyHash = w0.j_2.g
                    // Same keyHash rule as in classesItemContent: d0.d_2.n runs only when
                    // composer.O is true or composer.I() no longer matches the value read before
                    // composer.Y().
                    if (composer.O || composer.I() != keyHash) {
                        d0.d_2.n(keyHash,composer,keyHash,setKeyHash)
                    }
                    L.b_2.w(composer,materialized, w0.j_2.d)
                    I.f1_2.c(androidx.compose.foundation.layout.c_2.c(modifier,1.0f),0L,0L,0,0.0f,composer,6)
                    // This label passes field l of composer.k(I.t2_2.a) in the style slot and ends
                    // with 65534. Plain labels pass null and 131070 there. Branch 24's subtitle
                    // reads the same field l.
                    I.r2.b(
                        "در حال دریافت پاسخ…",null,0L,0L,
                        null,0L,null,0L,0,false,0,0,
                        (composer.k(I.t2_2.a) as I.s2_2).l,composer,6,0,65534,
                        )
                    // Closes the node opened by the composer.Y() in this branch. Both content
                    // calls above sit between the two.
                    composer.p(true)
                }
                return unit
            }
            18-> {
                val composer = composerArg as L.o_2
                val changed = (flags as Number).toInt()
                if ((changed and 0x11) == 16 && composer.x()) {
                    composer.O()
                } else {
                    I.r2.b(
                        "برای گفت\u200cوگو وارد حساب شو",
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
                        6,
                        0,
                        131070,
                    )
                }
                return unit
            }
            19-> {
                val composer = composerArg as L.o_2
                val changed = (flags as Number).toInt()
                if ((changed and 0x11) == 16 && composer.x()) {
                    composer.O()
                } else {
                    // Built only when Q4.l_2.e is null, then stored there for all later calls.
                    var icon = Q4.l_2.e
                    if (icon == null) {
                        val builder = k0.e_2(
                            "Filled.ChevronRight", 24.0f, 24.0f,
                            24.0f, 24.0f, 0L, 0, false, 96,
                            )
                        val fillType = k0.G.a
                        val fill = e0.L_2(e0.p_2.b)
                        // Instead of a path object, this icon is built from an explicit list. The
                        // list is created with room for 32 entries, and seven are added.
                        val nodes = ArrayList<Any>(32)
                        nodes.add(k0.n_2(10.0f, 6.0f))
                        nodes.add(k0.m_2(8.59f, 7.41f))
                        nodes.add(k0.m_2(13.17f, 12.0f))
                        nodes.add(k0.u_2(-4.58f, 4.59f))
                        nodes.add(k0.m_2(10.0f, 18.0f))
                        nodes.add(k0.u_2(6.0f, -6.0f))
                        // k0.j_2.c is the last entry. It stands where the path-built icons call
                        // path.j().
                        nodes.add(k0.j_2.c)
                        // The list itself goes to k0.e_2.a, in the place where the other icons
                        // pass path.b.
                        k0.e_2.a(builder, nodes, fill)
                        icon = builder.b()
                        Q4.l_2.e = icon
                    }
                    I.z0_2.a(
                        icon,
                        null,
                        null,
                        0L,
                        composer,
                        48,
                        12,
                        )
                    I.r2.b(
                        "بازگشت به کلاس\u200cها",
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
                        6,
                        0,
                        131070,
                    )
                }
                return unit
            }
            20-> {
                val composer = composerArg as L.o_2
                val changed = (flags as Number).toInt()
                if ((changed and 0x11) == 16 && composer.x()) {
                    composer.O()
                } else {
                    // Same text and arguments as retryTextButtonContent, so index 20 and index 25
                    // draw the same label.
                    I.r2.b(
                        "تلاش مجدد",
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
                        6,
                        0,
                        131070,
                    )
                }
                return unit
            }
            21-> {
                val composer = composerArg as L.o_2
                val changed = (flags as Number).toInt()
                if ((changed and 0x11) == 16 && composer.x()) {
                    composer.O()
                } else {
                    I.r2.b(
                        "تمام\u200cصفحه",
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
                        6,
                        0,
                        131070,
                    )
                }
                return unit
            }
            22-> {
                val composer = composerArg as L.o_2
                val changed = (flags as Number).toInt()
                if ((changed and 0x11) == 16 && composer.x()) {
                    composer.O()
                } else {
                    // Passes e0.p_2.c in the third slot and 390 where other labels pass 6. Like
                    // branch 4, it ends with 131066 rather than 131070.
                    I.r2.b(
                        "بستن",
                        null,
                        e0.p_2.c,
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
                        390,
                        0,
                        131066,
                    )
                }
                return unit
            }
            23-> {
                val composer = composerArg as L.o_2
                val changed = (flags as Number).toInt()
                if ((changed and 0x11) == 16 && composer.x()) {
                    composer.O()
                } else {
                    I.r2.b(
                        "به\u200cروزرسانی",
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
                        6,
                        0,
                        131070,
                    )
                }
                return unit
            }
            24-> {
                // scope must be a t.u_2, or the cast throws before the guard is checked.
                val columnScope = scope as t.u_2
                val composer = composerArg as L.o_2
                val changed = (flags as Number).toInt()
                if ((changed and 0x11) == 16 && composer.x()) {
                    composer.O()
                } else {
                    // Draws a row node. Its children, in order, are an IconTile, a weighted column
                    // node with two labels, and a trailing icon. The row sits inside fillWidth
                    // with a gradient built from two scheme colors.
                    val fillWidth = androidx.compose.foundation.layout.c_2.c(modifier,1.0f)
                    // Both slots are filled before colorList is built, so c4.q_2.Q is never given
                    // a null entry.
                    val gradientColors = arrayOfNulls<e0.p_2>(2)
                    val colorSchemeLocal = I.e0_2.a
                    // startColor uses field a of the color scheme with 0.16f, and endColor uses
                    // field f with 0.12f. Both are read from the composer during this call.
                    val startColor = e0.p_2.b(0.16f,(composer.k(colorSchemeLocal) as I.c0_2).a)
                    gradientColors[0] = e0.p_2(startColor)
                    val endColor = e0.p_2.b(0.12f,(composer.k(colorSchemeLocal) as I.c0_2).f)
                    gradientColors[1] = e0.p_2(endColor)
                    val colorList = c4.q_2.Q(gradientColors)
                    // cardModifier wraps fillWidth twice. The inner call, to foundation a_2.a,
                    // takes a brush from e0.x_2 over colorList; the outer call, a_2.i, takes 16.
                    // The row node then receives this combined value through rowModifier.
                    val cardModifier = androidx.compose.foundation.layout.a_2.i(
                        androidx.compose.foundation.a_2.a(fillWidth, e0.x_2(0L, 9187343241974906880L,colorList),null,6),
                        16,
                        )
                    val verticalAlignment = X.c_2.s
                    val arrangement = t.j_2.a
                    // rowPolicy comes from A1.b_2.p with 14 and verticalAlignment. It is computed
                    // before the row is opened and written with setMeasurePolicy afterwards.
                    val rowPolicy = A1.b_2.p(14,verticalAlignment,composer,54)
                    val rowKeyHash = composer.P
                    val rowLocalMap = composer.m()
                    val rowModifier = X.a_2.c(composer,cardModifier)
                    val factory = w0.j_2.b
                    // Opens the row. It is closed only by the last composer.p(true) in this
                    // branch, after the trailing icon.
                    composer.Y()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.i0()
                    }
                    // The four setters are named here and reused for the inner column. Both nodes
                    // are written with the same w0.j_2 values, in the same order.
                    val setMeasurePolicy = w0.j_2.f
                    L.b_2.w(composer,rowPolicy,setMeasurePolicy)
                    val setLocalMap = w0.j_2.e
                    L.b_2.w(composer,rowLocalMap,setLocalMap)
                    val setKeyHash = w0.j_2.g
                    if (composer.O || composer.I() != rowKeyHash) {
                        d0.d_2.n(rowKeyHash,composer,rowKeyHash,setKeyHash)
                    }
                    val setModifier = w0.j_2.d
                    L.b_2.w(composer,rowModifier,setModifier)
                    // The first child of the row. It takes a fixed resource id, 48, the composer
                    // and c_2.h(modifier, 68).
                    LessonUiKt.IconTile(
                        2131165319,48,composer,androidx.compose.foundation.layout.c_2.h(modifier,68),
                        )
                    if (!(1.0f > 0.0f)) {
                        u.a_2.a("invalid weight; must be greater than zero")
                    }
                    // The column's modifier is LayoutWeightElement(1.0f, true). This gives the
                    // column a weight of 1 among the row's children, with fill set to true.
                    val element = LayoutWeightElement(1.0f, true)
                    // columnPolicy uses t.g_2(5) where branch 17 uses t.g_2(6). Both use X.c_2.u
                    // and 6.
                    val columnPolicy = t.s_2.a(t.g_2(5),X.c_2.u,composer,6)
                    val columnKeyHash = composer.P
                    val columnLocalMap = composer.m()
                    val columnModifier = X.a_2.c(composer,element)
                    // Opens the column inside the still-open row, reusing the same factory value.
                    composer.Y()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.i0()
                    }
                    L.b_2.w(composer,columnPolicy,setMeasurePolicy)
                    L.b_2.w(composer,columnLocalMap,setLocalMap)
                    // The column's own key, captured just before its composer.Y(), decides whether
                    // d0.d_2.n runs for this node.
                    if (composer.O || composer.I() != columnKeyHash) {
                        d0.d_2.n(columnKeyHash,composer,columnKeyHash,setKeyHash)
                    }
                    L.b_2.w(composer,columnModifier,setModifier)
                    val typographyLocal = I.t2_2.a
                    val titleStyle = (composer.k(typographyLocal) as I.s2_2).g
                    // The title passes L0.t_2.p in the fifth slot and titleStyle, field g of the
                    // typography local. It ends with 196614, 0 and 65502.
                    I.r2.b(
                        "کلاس تصویری لکسیوو",null,0L,0L,
                        L0.t_2.p,0L,null,0L,0,false,0,0,
                        titleStyle,composer,196614,0,65502,
                        )
                    val subtitleStyle = (composer.k(typographyLocal) as I.s2_2).l
                    // The subtitle takes field s of the color scheme as its third argument and
                    // style field l, the field branch 17 also reads. It ends with 65530.
                    I.r2.b(
                        "دوره\u200cهای ویدیویی با مدرسان لکسیوو",null,
                        (composer.k(colorSchemeLocal) as I.c0_2).s,0L,null,0L,null,0L,0,
                        false,0,0,subtitleStyle,composer,6,0,65530,
                        )
                    // Closes the column. The icon call that follows therefore belongs to the row,
                    // not to the column.
                    composer.p(true)
                    // Unlike the cached icons, this one comes from Q4.d_2.v() on each draw. It
                    // passes a text in the second slot, field f of the color scheme, 48 and 4.
                    I.z0_2.a(
                        Q4.d_2.v(),
                        "باز کردن کلاس تصویری",
                        null,
                        (composer.k(colorSchemeLocal) as I.c0_2).f,
                        composer,
                        48,
                        4,
                        )
                    // Closes the row opened at the first composer.Y(). It must stay after the
                    // trailing icon so that the icon remains inside the row.
                    composer.p(true)
                }
                return unit
            }
            // Indices 25 to 28 forward all three arguments unchanged. They return the helper's
            // result, which is Unit on both of its paths.
            25-> return retryTextButtonContent(scope,composerArg,flags)

            26 -> return classesItemContent(scope,composerArg,flags)

            27 -> return startFromA1Content(scope,composerArg,flags)

            28 -> return offlineMessageContent(scope,composerArg,flags)

            else-> {
                // Reached by index 29 and by any index without a case, for example 30 or -1. scope
                // must be a v.c_2 here.
                val itemScope = scope as v.c_2
                val composer = composerArg as L.o_2
                val changed = (flags as Number).toInt()
                if ((changed and 0x11) == 16 && composer.x()) {
                    composer.O()
                } else {
                    // Draws one message item with a fixed text and 6. Unlike the other branches,
                    // it does not use I.r2.b.
                    InfoCards.messageItem("این زبان پیدا نشد.",composer,6)
                }
                return unit
            }
        }
    }
}
