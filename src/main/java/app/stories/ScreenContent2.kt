/*
 * Supplies thirty prebuilt composable content bodies, one per companion constant, all run through
 * a single invoke that switches on the index given at construction. A caller hands an instance to
 * a list item or a button row as its content lambda, and Compose then calls invoke with the
 * receiver scope, the current Composer and the changed bitmask. Most bodies pass a fixed label
 * string to I.r2.b, a few build titled cards or a card with nested content, and the restore entry
 * builds a vector on first use. That vector is kept in IconCache, which is the only state that
 * outlives a call.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.stories

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.dp
import app.lesson.ui.LessonUiKt.ActionCard
import app.ui.lesson.LessonUi
import app.functions.ItemContent
import app.icons.IconCache
import androidx.compose.foundation.layout.RowScope as ButtonScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.runtime.Composer
import S0.k_2 as TextAlignment

// Shared holder for composable content lambdas; `index` picks the body that runs.
// In every body, (changed and 17) == 16 means nothing changed and the group may be skipped.
class ScreenContent2(val index: Int) : ItemContent {
    /**
     * Fixed instances with indices 0 through 29, each built once. Index 29 has no branch of its
     * own and falls into the else case, as would any index not listed in invoke.
     */
    companion object {
        @JvmField val PrivacyHeader = ScreenContent2(0)
        /**
         * Button entries like this one expect a RowScope receiver, while entries like
         * PrivacyHeader expect a LazyItemScope. Handing an instance to the wrong kind of slot
         * fails at the cast in invoke.
         */
        @JvmField val RetryButton = ScreenContent2(1)
        @JvmField val PrivacyPolicyText = ScreenContent2(2)
        @JvmField val SecurityInfo = ScreenContent2(3)
        @JvmField val RestorePurchaseButton = ScreenContent2(4)
        @JvmField val IconBanner = ScreenContent2(5)
        @JvmField val PlusMembership = ScreenContent2(6)
        @JvmField val ChangeLanguageButton = ScreenContent2(7)
        @JvmField val RetryAgainButton = ScreenContent2(8)
        @JvmField val ReviewAnswerButton = ScreenContent2(9)
        @JvmField val RefreshTrainingButton = ScreenContent2(10)
        @JvmField val RepeatButton = ScreenContent2(11)
        @JvmField val ErrorRetryButton = ScreenContent2(12)
        @JvmField val VoiceDeviceButton = ScreenContent2(13)
        @JvmField val LastSessionButton = ScreenContent2(14)
        @JvmField val WrongAnswersButton = ScreenContent2(15)
        @JvmField val BackToTrainingButton = ScreenContent2(16)
        @JvmField val SkipWordButton = ScreenContent2(17)
        @JvmField val VoiceErrorButton = ScreenContent2(18)
        @JvmField val LanguageCoursesButton = ScreenContent2(19)
        @JvmField val RetryOutlinedButton = ScreenContent2(20)
        @JvmField val BackToLanguageGamesButton = ScreenContent2(21)
        @JvmField val NotebookItem = ScreenContent2(22)
        @JvmField val UpdateAppointmentsButton = ScreenContent2(23)
        @JvmField val DeleteFromNotebookButton = ScreenContent2(24)
        @JvmField val NoticedButton = ScreenContent2(25)
        @JvmField val ProgressIndicator = ScreenContent2(26)
        @JvmField val RetryFilledButton = ScreenContent2(27)
        @JvmField val ViewAccessButton = ScreenContent2(28)
        /**
         * Shares the else branch, so it renders the same body as ProgressIndicator.
         */
        @JvmField val DefaultProgressItem = ScreenContent2(29)
    }

    /**
     * Compose passes p1 as the receiver scope, p2 as the active Composer and p3 as the changed
     * bitmask boxed as a Number. A wrong receiver type or a non-Number p3 throws
     * ClassCastException before anything is emitted, and every path returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        // The Modifier companion is the empty starting chain that branches extend with
        // fillMaxWidth or width.
        val modifier = Modifier
        val unit = Unit
        when (index) {
            0 -> {
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                // Both the mask test and composer.skipping must hold, so while the composer is
                // inserting new content the body still runs even when the mask matches. Worked
                // example: p3 = 16 gives 16 and 17 = 16, so it can skip, while p3 = 17 gives 17,
                // so it cannot.
                if ((((p3 as Number).toInt() and 17) == 16) && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Entries 6 and 22 use the same call shape and differ only in their two
                    // strings.
                    InfoCards.TitledText("حریم خصوصی LUMIO", "خلاصه شفاف از داده‌هایی که برای کارکرد حساب و یادگیری استفاده می‌شوند", composer, 54, 0)
                }
            }

            1 -> {
                val buttonScope = p1 as ButtonScope
                val composer = p2 as Composer
                if ((((p3 as Number).toInt() and 17) == 16) && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Label-only content: every argument after the string matches the other
                    // label-only branches, so a styling change here affects only this entry.
                    I.r2.b("دوباره بررسی کن", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                }
            }

            2 -> {
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                if ((((p3 as Number).toInt() and 17) == 16) && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Reads two CompositionLocal values through consume. The casts assume those
                    // locals hold I.s2_2 and I.c0_2 instances, and reading them during composition
                    // ties this text to later changes in either local.
                    val textStyle = (composer.consume(I.t2_2.a) as I.s2_2).l
                    val colors = composer.consume(I.e0_2.a) as I.c0_2
                    val noteColor = colors.s
                    // Unlike the label-only branches, this call supplies a full-width modifier,
                    // the colour from field s, TextAlignment(3) and the consumed style, so its
                    // trailing integers differ as well.
                    I.r2.b("نسخه کامل سیاست حریم خصوصی LUMIO در lumio.example/privacy در دسترس است.", modifier.fillMaxWidth(1.0f), noteColor, 0L, null, 0L, TextAlignment(3), 0L, 0, false, 0, 0, textStyle, composer, 54, 0, 65016)
                }
            }

            3 -> {
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                if ((((p3 as Number).toInt() and 17) == 16) && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Uses LessonUiKt.TitledMessage by its qualified name rather than
                    // InfoCards.TitledText, with a single trailing integer.
                    app.lesson.ui.LessonUiKt.TitledMessage("امنیت", "ارتباط نسخه انتشار فقط از HTTPS انجام می‌شود و دسترسی‌های حساب با توکن‌های نشست محافظت می‌شوند.", composer, 54)
                }
            }

            4 -> {
                val buttonScope = p1 as ButtonScope
                val composer = p2 as Composer
                if ((((p3 as Number).toInt() and 17) == 16) && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // IconCache.restoreIcon is shared by every composition. The first run of this
                    // branch builds the vector and stores it, and every later run reuses it
                    // without walking the path again.
                    var restore = IconCache.restoreIcon
                    if (restore == null) {
                        // The builder gets the name Filled.Restore and 24 for each of its four
                        // size arguments. All path coordinates below stay between 0 and 24.
                        val builder = k0.e_2("Filled.Restore", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fillType = k0.G.a
                        val solidColor = SolidColor(Color.Black)
                        // First subpath: starting at (13, 3), the curves and reflected curves
                        // trace a ring between radius 7 and radius 9 around (13, 12). The ring is
                        // opened on the left, where (1, 12), (4.96, 16.03), (9, 12) and (6, 12)
                        // form the arrowhead.
                        val pathBuilder = androidx.compose.ui.graphics.vector.PathBuilder().moveTo(13.0f, 3.0f)
                        pathBuilder.curveToRelative(-4.97f, 0.0f, -9.0f, 4.03f, -9.0f, 9.0f)
                        pathBuilder.lineTo(1.0f, 12.0f)
                        pathBuilder.lineToRelative(3.89f, 3.89f)
                        pathBuilder.lineToRelative(0.07f, 0.14f)
                        pathBuilder.lineTo(9.0f, 12.0f)
                        pathBuilder.lineTo(6.0f, 12.0f)
                        pathBuilder.curveToRelative(0.0f, -3.87f, 3.13f, -7.0f, 7.0f, -7.0f)
                        pathBuilder.reflectiveCurveToRelative(7.0f, 3.13f, 7.0f, 7.0f)
                        pathBuilder.reflectiveCurveToRelative(-3.13f, 7.0f, -7.0f, 7.0f)
                        pathBuilder.curveToRelative(-1.93f, 0.0f, -3.68f, -0.79f, -4.94f, -2.06f)
                        pathBuilder.lineToRelative(-1.42f, 1.42f)
                        pathBuilder.curveTo(8.27f, 19.99f, 10.51f, 21.0f, 13.0f, 21.0f)
                        pathBuilder.curveToRelative(4.97f, 0.0f, 9.0f, -4.03f, 9.0f, -9.0f)
                        pathBuilder.reflectiveCurveToRelative(-4.03f, -9.0f, -9.0f, -9.0f)
                        pathBuilder.close()
                        // Second subpath runs from (12, 8) down to (12, 13), diagonally to (16.28,
                        // 15.54), back through (17, 14.33) and (13.5, 12.25), then up to (13.5,
                        // 8). It forms a bent bar inside the ring.
                        pathBuilder.moveTo(12.0f, 8.0f)
                        pathBuilder.verticalLineToRelative(5.0f)
                        pathBuilder.lineToRelative(4.28f, 2.54f)
                        pathBuilder.lineToRelative(0.72f, -1.21f)
                        pathBuilder.lineToRelative(-3.5f, -2.08f)
                        pathBuilder.lineTo(13.5f, 8.0f)
                        pathBuilder.lineTo(12.0f, 8.0f)
                        pathBuilder.close()
                        // Adds the collected path nodes with the black SolidColor fill.
                        // builder.b() then produces the value that is cached and reused.
                        k0.e_2.a(builder, pathBuilder.nodes, solidColor)
                        restore = builder.b()
                        IconCache.restoreIcon = restore
                    }
                    // Emission order is row order: the cached vector through I.z0_2.a, then
                    // t.c_2.d given an 8 dp width modifier, then the label. All three sit inside
                    // the RowScope the caller supplies.
                    I.z0_2.a(restore, null, null, 0L, composer, 48, 12)
                    t.c_2.d(composer, modifier.width(8.dp))
                    I.r2.b("بازیابی خرید", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                }
            }

            5 -> {
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                if ((((p3 as Number).toInt() and 17) == 16) && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // ComposableLambdaSpecs.screenLambda3 supplies the card body. This branch passes
                    // only the modifier and that content.
                    ActionCard(modifier.fillMaxWidth(1.0f), null, ComposableLambdaSpecs.screenLambda3, composer, 390, 2)
                }
            }

            6 -> {
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                if ((((p3 as Number).toInt() and 17) == 16) && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Same call shape as PrivacyHeader, with a Latin title and a Persian body
                    // string.
                    InfoCards.TitledText("LUMIO Plus", "محتوای تأییدشده با عضویت فعال در دسترس قرار می‌گیرد.", composer, 54, 0)
                }
            }

            7 -> {
                val buttonScope = p1 as ButtonScope
                val composer = p2 as Composer
                if ((((p3 as Number).toInt() and 17) == 16) && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    I.r2.b("تغییر زبان، سطح یا هدف مرور", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                }
            }

            8 -> {
                val buttonScope = p1 as ButtonScope
                val composer = p2 as Composer
                if ((((p3 as Number).toInt() and 17) == 16) && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Entries 8, 20 and 27 pass the identical label and arguments, so they render
                    // the same content. Editing the text in one branch leaves the other two
                    // unchanged.
                    I.r2.b("تلاش دوباره", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                }
            }

            9 -> {
                val buttonScope = p1 as ButtonScope
                val composer = p2 as Composer
                if ((((p3 as Number).toInt() and 17) == 16) && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    I.r2.b("بررسی پاسخ", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                }
            }

            10 -> {
                val buttonScope = p1 as ButtonScope
                val composer = p2 as Composer
                if ((((p3 as Number).toInt() and 17) == 16) && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    I.r2.b("تمرین تازه", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                }
            }

            11 -> {
                val buttonScope = p1 as ButtonScope
                val composer = p2 as Composer
                if ((((p3 as Number).toInt() and 17) == 16) && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    I.r2.b("تکرار کردم", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                }
            }

            12 -> {
                val buttonScope = p1 as ButtonScope
                val composer = p2 as Composer
                if ((((p3 as Number).toInt() and 17) == 16) && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    I.r2.b("ذخیره\u0654 دوباره", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                }
            }

            13 -> {
                val buttonScope = p1 as ButtonScope
                val composer = p2 as Composer
                if ((((p3 as Number).toInt() and 17) == 16) && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    I.r2.b("انتخاب صدای دستگاه", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                }
            }

            14 -> {
                val buttonScope = p1 as ButtonScope
                val composer = p2 as Composer
                if ((((p3 as Number).toInt() and 17) == 16) && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    I.r2.b("برداشتن آخرین واژه", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                }
            }

            15 -> {
                val buttonScope = p1 as ButtonScope
                val composer = p2 as Composer
                if ((((p3 as Number).toInt() and 17) == 16) && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    I.r2.b("مرور واژه\u200cهایی که اشتباه زدی", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                }
            }

            16 -> {
                val buttonScope = p1 as ButtonScope
                val composer = p2 as Composer
                if ((((p3 as Number).toInt() and 17) == 16) && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    I.r2.b("بازگشت به سالن تمرین", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                }
            }

            17 -> {
                val buttonScope = p1 as ButtonScope
                val composer = p2 as Composer
                if ((((p3 as Number).toInt() and 17) == 16) && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    I.r2.b("رد کردن واژه", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                }
            }

            18 -> {
                val buttonScope = p1 as ButtonScope
                val composer = p2 as Composer
                if ((((p3 as Number).toInt() and 17) == 16) && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    I.r2.b("عبور از این صوت", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                }
            }

            19 -> {
                val buttonScope = p1 as ButtonScope
                val composer = p2 as Composer
                if ((((p3 as Number).toInt() and 17) == 16) && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Contains the same zero-width non-joiner as entry 15, so a retyped copy of
                    // this text would not match unless the escape is kept.
                    I.r2.b("درس\u200cهای این زبان", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                }
            }

            20 -> {
                val buttonScope = p1 as ButtonScope
                val composer = p2 as Composer
                if ((((p3 as Number).toInt() and 17) == 16) && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    I.r2.b("تلاش دوباره", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                }
            }

            21 -> {
                val buttonScope = p1 as ButtonScope
                val composer = p2 as Composer
                if ((((p3 as Number).toInt() and 17) == 16) && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    I.r2.b("رفتن به سالن بازی\u200cهای زبان", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                }
            }

            22 -> {
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                if ((((p3 as Number).toInt() and 17) == 16) && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The title uses the hamza escape, and the body uses both the hamza escape and
                    // the zero-width non-joiner.
                    InfoCards.TitledText("دفترچه\u0654 واژگان", "همه\u0654 واژه\u200cهای ذخیره\u200cشده\u0654 همین بانک", composer, 54, 0)
                }
            }

            23 -> {
                val buttonScope = p1 as ButtonScope
                val composer = p2 as Composer
                if ((((p3 as Number).toInt() and 17) == 16) && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    I.r2.b("به\u200cروزرسانی موعدها", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                }
            }

            24 -> {
                val buttonScope = p1 as ButtonScope
                val composer = p2 as Composer
                if ((((p3 as Number).toInt() and 17) == 16) && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Entries 23 to 25 are RowScope button contents placed between the list-item
                    // entries 22 and 26, so index order does not group entries by receiver type.
                    I.r2.b("حذف از دفترچه", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                }
            }

            25 -> {
                val buttonScope = p1 as ButtonScope
                val composer = p2 as Composer
                if ((((p3 as Number).toInt() and 17) == 16) && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    I.r2.b("متوجه شدم", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                }
            }

            26 -> {
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                if ((((p3 as Number).toInt() and 17) == 16) && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The indeterminate bar: colours, cap and gap are left at their defaults.
                    // Branch else draws the same bar.
                    I.f1_2.c(modifier.fillMaxWidth(1.0f), 0L, 0L, 0, 0.0f, composer, 6)
                }
            }

            27 -> {
                val buttonScope = p1 as ButtonScope
                val composer = p2 as Composer
                if ((((p3 as Number).toInt() and 17) == 16) && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Same label and arguments as entries 8 and 20.
                    I.r2.b("تلاش دوباره", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                }
            }

            28 -> {
                val buttonScope = p1 as ButtonScope
                val composer = p2 as Composer
                if ((((p3 as Number).toInt() and 17) == 16) && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    I.r2.b("مشاهده\u0654 دسترسی ویژه", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                }
            }

            else -> {
                // Reached by DefaultProgressItem and by any index not matched above. Like the
                // other list-item entries, it requires a LazyItemScope receiver.
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                if ((((p3 as Number).toInt() and 17) == 16) && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    I.f1_2.c(modifier.fillMaxWidth(1.0f), 0L, 0L, 0, 0.0f, composer, 6)
                }
            }
        }

        // The same Unit is returned for every index, whether the group was skipped or composed,
        // which satisfies the Any return type declared by ItemContent.
        return unit
    }
}
