/*
 * Holds fourteen fixed bodies behind one Function3 type. Each instance stores an integer chosen at
 * construction, and invoke switches on it to emit one fixed element. The companion creates one
 * instance for each value from 0 to 13, and value 13 reaches the else branch. Ten of the bodies
 * draw a single fixed label with I.r2.b. One calls LessonUiKt.SectionHeader, one calls I.f1_2.a,
 * and two call I.f1_2.c. No instance holds any state beyond kind.
 */
package app.stories

// Composable slot bodies shared by one class; kind selects which content is emitted.
class PreviewSlots(
    @JvmField val kind: Int,
) : Function3<Any, L.o_2, Int, Unit> {
    /**
     * Every branch starts with the same test. Only when changed masked with 0x11 equals 16 and
     * composer.x() returns true is just O() called, and nothing is emitted. For example, 16 and
     * 0x11 is 16, so the test can pass, while 17 and 0x11 is 17 and 0 and 0x11 is 0, so those
     * always emit.
     */
    override fun invoke(
        scope: Any,
        composer: L.o_2,
        changed: Int,
    ) {
        // Branches 0 to 12 match the companion's values one to one. Any kind outside 0..12 falls
        // through to else, so PreviewSlots(13) and, for example, PreviewSlots(99) emit the same
        // text.
        when (kind) {
            0 -> {
                if ((changed and 0x11) == 16 && composer.x()) {
                    composer.O()
                } else {
                    // The label-only branches pass just the string and the composer and leave
                    // every other argument at its default. Every text branch except else repeats
                    // the values 6, 0 and 131070 after the composer.
                    I.r2.b(
                                "مرور اشتباه‌های همین بانک",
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
                                131070)
                }
            }

            // This is the only branch that calls I.f1_2.a, and itemSample is the companion field
            // that selects it.
            1 -> {
                if ((changed and 0x11) == 16 && composer.x()) {
                    composer.O()
                } else {
                    // Every argument before composer is null or zero. The trailing 31 has
                    // exactly five bits set, one for each of those five arguments.
                    I.f1_2.a(null, 0L, 0.0F, 0L, 0, composer, 0, 31)
                }
            }

            // Branches 2 and 10 pass the same string with the same arguments, so buttonSample and
            // outlinedButtonRetrySample emit identical output.
            2 -> {
                if ((changed and 0x11) == 16 && composer.x()) {
                    composer.O()
                } else {
                    I.r2.b(
                                "تلاش دوباره",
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
                                131070)
                }
            }

            // Same call shape as branch 0 with a different fixed label; outlinedButtonDarkSample
            // selects this branch.
            3 -> {
                if ((changed and 0x11) == 16 && composer.x()) {
                    composer.O()
                } else {
                    I.r2.b(
                                "چالش پایان یونیت",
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
                                131070)
                }
            }

            // Same call shape as branch 0 with its own fixed label; textButtonSample selects this
            // branch.
            4 -> {
                if ((changed and 0x11) == 16 && composer.x()) {
                    composer.O()
                } else {
                    I.r2.b(
                                "تمرین با ونوبات",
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
                                131070)
                }
            }

            // Same call shape as branch 0 with its own fixed label; textButtonDarkSample selects
            // this branch.
            5 -> {
                if ((changed and 0x11) == 16 && composer.x()) {
                    composer.O()
                } else {
                    I.r2.b(
                                "شنیداری",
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
                                131070)
                }
            }

            // Same call shape as branch 0 with its own fixed label; outlinedButtonTodaySample
            // selects this branch.
            6 -> {
                if ((changed and 0x11) == 16 && composer.x()) {
                    composer.O()
                } else {
                    I.r2.b(
                                "برنامهٔ امروز",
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
                                131070)
                }
            }

            // Same call shape as branch 0 with its own fixed label; textButtonTodaySample selects
            // this branch.
            7 -> {
                if ((changed and 0x11) == 16 && composer.x()) {
                    composer.O()
                } else {
                    I.r2.b(
                                "مرور امروز",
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
                                131070)
                }
            }

            // This is the only branch that passes two strings. SectionHeader takes a title and a
            // longer second line, then the composer and the values 54 and 0.
            8 -> {
                if ((changed and 0x11) == 16 && composer.x()) {
                    composer.O()
                } else {
                    app.lesson.ui.LessonUiKt.SectionHeader(
                                "نقشهٔ یونیت‌ها",
                                "وضعیت هر درس از کاتالوگ و حساب تو خوانده می‌شود.",
                                composer,
                                54,
                                0)
                }
            }

            // Same call shape as branch 0 with its own fixed label; outlinedButtonCourseSample
            // selects this branch.
            9 -> {
                if ((changed and 0x11) == 16 && composer.x()) {
                    composer.O()
                } else {
                    I.r2.b(
                                "داستان‌ها، دفترچه، پلنر و ابزارهای مسیر",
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
                                131070)
                }
            }

            // Repeats branch 2 exactly, with the same label and the same arguments.
            10 -> {
                if ((changed and 0x11) == 16 && composer.x()) {
                    composer.O()
                } else {
                    I.r2.b(
                                "تلاش دوباره",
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
                                131070)
                }
            }

            // Branches 11 and 12 make identical I.f1_2.c calls. Both wrap X.o_2.a with c_2.c and
            // 1.0F, the same expression that ItemCardContent wraps for its row and that
            // PathCardContent passes to GlassCard.
            11 -> {
                if ((changed and 0x11) == 16 && composer.x()) {
                    composer.O()
                } else {
                    I.f1_2.c(
                                androidx.compose.foundation.layout.c_2.c(X.o_2.a, 1.0F),
                                0L,
                                0L,
                                0,
                                0.0F,
                                composer,
                                6)
                }
            }

            12 -> {
                if ((changed and 0x11) == 16 && composer.x()) {
                    composer.O()
                } else {
                    I.f1_2.c(
                                androidx.compose.foundation.layout.c_2.c(X.o_2.a, 1.0F),
                                0L,
                                0L,
                                0,
                                0.0F,
                                composer,
                                6)
                }
            }

            else -> {
                if ((changed and 0x11) == 16 && composer.x()) {
                    composer.O()
                } else {
                    // Unlike the other text branches, this one passes a color read from
                    // composer.k(I.e0_2.a) as the third argument. Its mask 131066 is 131070
                    // minus 4, which clears only bit 2, the bit for that third position.
                    I.r2.b(
                                "تغییر علاقه‌مندی ذخیره نشد. دوباره تلاش کن.",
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
                                131066)
                }
            }
        }
    }

    /**
     * Fourteen shared instances, one for each kind from 0 to 13, with each field name paired with
     * its kind below. A caller can pass any of these fields wherever a Function3 of this shape is
     * expected, without building a new instance.
     */
    companion object {
        /**
         * Kind 0 is a label-only text.
         */
        @JvmField
        val outlinedButtonSample = PreviewSlots(0)

        /**
         * Kind 1 draws I.f1_2.a with all defaults instead of a text.
         */
        @JvmField
        val itemSample = PreviewSlots(1)

        @JvmField
        val buttonSample = PreviewSlots(2)

        @JvmField
        val outlinedButtonDarkSample = PreviewSlots(3)

        @JvmField
        val textButtonSample = PreviewSlots(4)

        @JvmField
        val textButtonDarkSample = PreviewSlots(5)

        @JvmField
        val outlinedButtonTodaySample = PreviewSlots(6)

        @JvmField
        val textButtonTodaySample = PreviewSlots(7)

        /**
         * Kind 8 selects the SectionHeader branch.
         */
        @JvmField
        val itemMapSample = PreviewSlots(8)

        @JvmField
        val outlinedButtonCourseSample = PreviewSlots(9)

        @JvmField
        val outlinedButtonRetrySample = PreviewSlots(10)

        /**
         * Kinds 11 and 12 produce the same I.f1_2.c call, so this field and the next one give
         * identical output.
         */
        @JvmField
        val itemSpacerSample = PreviewSlots(11)

        @JvmField
        val itemSpacerSecondSample = PreviewSlots(12)

        /**
         * Kind 13 has no branch of its own and reaches else, which is the only text with an
         * explicit color.
         */
        @JvmField
        val itemSaveErrorSample = PreviewSlots(13)
    }
}
