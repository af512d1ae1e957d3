/*
 * Shows a resend label that includes the remaining seconds while any remain.
 */
package app.stories

class ResendButtonContent(
    @JvmField val seconds: Long,
) : Function3<t.e0_2, L.o_2, Int, Unit> {
    override fun invoke(
        scope: t.e0_2,
        composer: L.o_2,
        changed: Int,
    ) {
        // This uses the same test as PreviewSlots: for changed = 16 with x() true, only O() is
        // called.
        if (changed and 0x11 == 16 && composer.x()) {
            composer.O()
        } else {
            // For seconds = 30 the label is the fixed prefix, then "30", then a fixed suffix. For
            // 0 or any negative value it is the fixed label with no number.
            I.r2.b(
                        if (seconds > 0L)
                                ("ارسال مجدد تا " + seconds + " ثانیه")
                        else "ارسال مجدد",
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
                        131070)
        }
    }
}
