/*
 * Emits one fixed piece of screen text or one icon, picked by variant. Eight shared instances
 * cover variants 0 to 7. Each branch first checks the low two bits of the flags passed in the
 * second argument: when they equal 2 and composer.x() is true, only composer.O() runs. Otherwise
 * the branch calls I.r2.b with a Persian label, or I.z0_2.a with an icon.
 */
package app.stories;

import app.ui.lesson.LessonUi;

public final class ScreenTextLambda implements p4.e_2 {
    /**
     * Each constant's variant picks a branch in g. For example, BankLimitLabel uses variant 5 and
     * ReplyLanguageLabel uses variant 0.
     */
    public static final ScreenTextLambda BankLimitLabel = new ScreenTextLambda(5);
    public static final ScreenTextLambda DeckTitleLabel = new ScreenTextLambda(6);
    public static final ScreenTextLambda ExerciseLengthLabel = new ScreenTextLambda(1);
    public static final ScreenTextLambda RelationsLabel = new ScreenTextLambda(4);
    public static final ScreenTextLambda ReplyLanguageLabel = new ScreenTextLambda(0);
    public static final ScreenTextLambda RoutineGuideLabel = new ScreenTextLambda(2);
    public static final ScreenTextLambda SearchHintLabel = new ScreenTextLambda(7);
    public static final ScreenTextLambda StatsNoteLabel = new ScreenTextLambda(3);
    /**
     * Set once by the constructor and read only by g. Because the constructor is public, callers
     * can pass values outside 0 to 7, and those values land in the default branch.
     */
    public final int variant;

    public ScreenTextLambda(int i) {
        this.variant = i;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        L.o_2 composer = (L.o_2) obj;
        int intValue = ((Number) obj2).intValue();
        // The second argument is read as a Number before the switch. Every branch uses the same
        // two-bit test on it, so only the content emitted differs between variants.
        switch (this.variant) {
            case 0:
                if ((intValue & 3) == 2 && composer.x()) {
                    composer.O();
                    break;
                } else {
                    I.r2.b("پاسخ به زبان مقصد", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    break;
                }
            case 1:
                if ((intValue & 3) == 2 && composer.x()) {
                    composer.O();
                    break;
                } else {
                    I.r2.b("طول تمرین", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    break;
                }
            case 2:
                if ((intValue & 3) == 2 && composer.x()) {
                    composer.O();
                    break;
                } else {
                    // Variant 2 draws the icon from o0.c_2.u() at size 18 and passes a Persian
                    // description string, rather than emitting text.
                    I.z0_2.a(o0.c_2.u(), "راهنمای طول تمرین", androidx.compose.foundation.layout.c_2.h(X.o_2.a, 18), 0L, composer, 432, 8);
                    break;
                }
            case 3:
                if ((intValue & 3) == 2 && composer.x()) {
                    composer.O();
                    break;
                } else {
                    // Variant 3 prints one long fixed sentence as a single I.r2.b call. Changing
                    // the wording means editing this literal.
                    I.r2.b("سریع: ۱۲، استاندارد: ۲۴، ماراتن: ۴۰. تعداد کارت‌ها و جدول‌ها متناسب با نوع بازی و ظرفیت بانک است.", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    break;
                }
            case 4:
                if ((intValue & 3) == 2 && composer.x()) {
                    composer.O();
                    break;
                } else {
                    I.r2.b("علاقه‌مندی‌ها", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    break;
                }
            case 5:
                if ((intValue & 3) == 2 && composer.x()) {
                    composer.O();
                    break;
                } else {
                    I.r2.b("حرکت کمتر", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    break;
                }
            case 6:
                if ((intValue & 3) == 2 && composer.x()) {
                    composer.O();
                    break;
                } else {
                    // Variant 6 draws LessonUi.searchIcon() with no description and no modifier.
                    I.z0_2.a(LessonUi.searchIcon(), null, null, 0L, composer, 48, 12);
                    break;
                }
            case 7:
                if ((intValue & 3) == 2 && composer.x()) {
                    composer.O();
                    break;
                } else {
                    I.r2.b("جست‌وجوی واژه یا معنی", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    break;
                }
            // Only a variant outside 0 to 7 reaches this branch, and none of the static instances
            // does. It also passes 0 where the other text branches pass 6.
            default:
                if ((intValue & 3) == 2 && composer.x()) {
                    composer.O();
                    break;
                } else {
                    I.r2.b("نام نمایشی", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    break;
                }
        }
        return b4.p_2.a;
    }
}
