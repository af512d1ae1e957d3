/*
 * One Function2 class stands in for thirty small composable slot lambdas, each a shared static
 * instance chosen by its mode. When Compose invokes one with a Composer and an int of changed
 * flags, it either skips its group or passes a fixed Persian string to I.r2.b or an icon vector to
 * I.z0_2.a. Most icons come from helper getters. The Delete icon is built from path data on first
 * use and kept in a static field, so later compositions reuse it.
 */
package app.stories;

public final class ScreenContentLambda2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Shared instances for modes 0 to 29, created once when the class loads. Only the constructor
     * argument picks the branch in invoke, not the field name: textBlockFive passes 4 and so draws
     * the search icon, and textBlockSeven passes 6, the favorite icon.
     */
    public static final ScreenContentLambda2 textBlockOne = new ScreenContentLambda2(0);
    public static final ScreenContentLambda2 textBlockTwo = new ScreenContentLambda2(1);
    public static final ScreenContentLambda2 textBlockThree = new ScreenContentLambda2(2);
    public static final ScreenContentLambda2 textBlockFour = new ScreenContentLambda2(3);
    public static final ScreenContentLambda2 textBlockFive = new ScreenContentLambda2(4);
    public static final ScreenContentLambda2 textBlockSix = new ScreenContentLambda2(5);
    public static final ScreenContentLambda2 textBlockSeven = new ScreenContentLambda2(6);
    public static final ScreenContentLambda2 textBlockEight = new ScreenContentLambda2(7);
    public static final ScreenContentLambda2 textBlockNine = new ScreenContentLambda2(8);
    public static final ScreenContentLambda2 textBlockTen = new ScreenContentLambda2(9);
    public static final ScreenContentLambda2 textBlockEleven = new ScreenContentLambda2(10);
    public static final ScreenContentLambda2 textBlockTwelve = new ScreenContentLambda2(11);
    public static final ScreenContentLambda2 textBlockThirteen = new ScreenContentLambda2(12);
    public static final ScreenContentLambda2 textBlockFourteen = new ScreenContentLambda2(13);
    public static final ScreenContentLambda2 textBlockFifteen = new ScreenContentLambda2(14);
    public static final ScreenContentLambda2 textBlockSixteen = new ScreenContentLambda2(15);
    public static final ScreenContentLambda2 textBlockSeventeen = new ScreenContentLambda2(16);
    public static final ScreenContentLambda2 textBlockEighteen = new ScreenContentLambda2(17);
    public static final ScreenContentLambda2 textBlockNineteen = new ScreenContentLambda2(18);
    public static final ScreenContentLambda2 textBlockTwenty = new ScreenContentLambda2(19);
    public static final ScreenContentLambda2 textBlockTwentyOne = new ScreenContentLambda2(20);
    public static final ScreenContentLambda2 textBlockTwentyTwo = new ScreenContentLambda2(21);
    public static final ScreenContentLambda2 textBlockTwentyThree = new ScreenContentLambda2(22);
    public static final ScreenContentLambda2 textBlockTwentyFour = new ScreenContentLambda2(23);
    public static final ScreenContentLambda2 textBlockTwentyFive = new ScreenContentLambda2(24);
    /**
     * Mode 25 draws the search icon, the same as modes 4, 8 and 10.
     */
    public static final ScreenContentLambda2 searchIconSlot = new ScreenContentLambda2(25);
    public static final ScreenContentLambda2 textBlockTwentySeven = new ScreenContentLambda2(26);
    public static final ScreenContentLambda2 textBlockTwentyEight = new ScreenContentLambda2(27);
    public static final ScreenContentLambda2 textBlockTwentyNine = new ScreenContentLambda2(28);
    /**
     * Mode 29 has no case of its own and falls to the default branch, which draws the next arrow.
     */
    public static final ScreenContentLambda2 nextArrowSlot = new ScreenContentLambda2(29);
    /**
     * Branch selector, set once in the constructor; every value outside 0 to 28 takes the default
     * branch.
     */
    public final int mode;

    public ScreenContentLambda2(int controller1) {
        this.mode = controller1;
    }

    /**
     * obj is cast to Composer and obj2 to Number for the changed flags; an argument of another
     * type fails the cast with ClassCastException. Every branch returns Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Each branch skips when the composer may skip, otherwise emits its text or icon.
        switch (this.mode) {
            case 0:
                composer = (androidx.compose.runtime.Composer) obj;
                // Low two bits equal to 2 mean no input changed, and the group is skipped only if
                // the composer also allows skipping. For example, flags 6 give 6 & 3 = 2, so it
                // may skip; flags 3 or 0 never give 2, so the content is drawn.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    I.r2.b("شماره\u0654 موبایل", null, 0L, 0L, null, 0L, null, 0L, 0, false,
                            0, 0, null, composer, 6, 0, 131070);
                }
                return unit;
            case 1:
                composer = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    I.r2.b("کد پیامکی شش\u200cرقمی", null, 0L, 0L, null, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 6, 0, 131070);
                }
                return unit;
            case 2:
                composer = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Search prompt that names Persian or the target language as input.
                    I.r2.b("جست\u200cوجو به فارسی یا زبان مقصد", null, 0L, 0L, null, 0L,
                            null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return unit;
            case 3:
                composer = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Single-word label meaning all.
                    I.r2.b("همه", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 6, 0, 131070);
                }
                return unit;
            case 4:
                composer = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Icon branches pass null as the second argument, the description slot; only
                    // the delete, new note and close branches pass a string there.
                    I.z0_2.a(app.ui.lesson.LessonUi.searchIcon(), null, null, 0L, composer, 48, 12);
                }
                return unit;
            case 5:
                composer = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Prompt asking the user to write their own answer.
                    I.r2.b("پاسخ خودت را بنویس", null, 0L, 0L, null, 0L, null, 0L, 0, false,
                            0, 0, null, composer, 6, 0, 131070);
                }
                return unit;
            case 6:
                composer = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Favorite icon, with no description.
                    I.z0_2.a(app.ui.lesson.LessonUi.favoriteIcon(), null, null, 0L, composer, 48, 12);
                }
                return unit;
            case 7:
                composer = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Prompt for searching within mistakes.
                    I.r2.b("جست\u200cوجو در اشتباهات", null, 0L, 0L, null, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 6, 0, 131070);
                }
                return unit;
            case 8:
                composer = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    I.z0_2.a(app.ui.lesson.LessonUi.searchIcon(), null, null, 0L, composer, 48, 12);
                }
                return unit;
            case 9:
                composer = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Translate icon, taken from a different helper class than the other lesson
                    // icons.
                    I.z0_2.a(app.lesson.ui.LessonUiKt.buildTranslateIcon(), null, null, 0L, composer, 48,
                            12);
                }
                return unit;
            case 10:
                composer = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    I.z0_2.a(app.ui.lesson.LessonUi.searchIcon(), null, null, 0L, composer, 48, 12);
                }
                return unit;
            case 11:
                composer = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Label meaning title.
                    I.r2.b("عنوان", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 6, 0, 131070);
                }
                return unit;
            case 12:
                composer = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Menu book icon.
                    I.z0_2.a(app.ui.lesson.LessonUi.menuBookIcon(), null, null, 0L, composer, 48, 12);
                }
                return unit;
            case 13:
                composer = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Label meaning keywords.
                    I.r2.b("واژه\u200cهای کلیدی", null, 0L, 0L, null, 0L, null, 0L, 0, false,
                            0, 0, null, composer, 6, 0, 131070);
                }
                return unit;
            case 14:
                composer = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Label meaning newest.
                    I.r2.b("جدیدترین", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            null, composer, 6, 0, 131070);
                }
                return unit;
            case 15:
                composer = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Label meaning pinned.
                    I.r2.b("پین\u200cشده", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            null, composer, 6, 0, 131070);
                }
                return unit;
            case 16:
                composer = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Add icon taken straight from the Material filled icon set; mode 20 draws the
                    // same icon with a description.
                    I.z0_2.a(androidx.compose.material.icons.filled.AddKt.getAdd(androidx.compose.material.icons.Icons.Filled.INSTANCE), null, null, 0L, composer, 48, 12);
                }
                return unit;
            case 17:
                composer = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Prompt for searching notes.
                    I.r2.b("جست\u200cوجو در یادداشت\u200cها", null, 0L, 0L, null, 0L, null,
                            0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return unit;
            case 18:
                composer = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Back arrow icon; the default branch draws its counterpart, the next arrow.
                    I.z0_2.a(ArrowIcons.backArrowIcon(), null, null, 0L, composer, 48,
                            12);
                }
                return unit;
            case 19:
                composer = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Static cache field, null only until this branch first draws.
                    androidx.compose.ui.graphics.vector.ImageVector imageVector = app.ui.lesson.BookmarkIcons.deleteIcon;
                    // Builds the Filled.Delete vector once and caches it.
                    if (imageVector == null) {
                        k0.e_2 builder = new k0.e_2("Filled.Delete", 24.0f,
                                24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = k0.G.a;
                        e0.L_2 solidColor = new e0.L_2(e0.p_2.b);
                        // First subpath, the can body, starting at (6,19).
                        androidx.compose.ui.graphics.vector.PathBuilder path = app.util.TextHelpers.newVector(6.0f, 19.0f);
                        // Trace: this curve ends at (8,21), the line goes to (16,21), the next
                        // curve ends at (18,19), then the path goes up to (18,7), left to (6,7)
                        // and down 12 back to (6,19), forming a box with rounded lower corners.
                        path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        path.horizontalLineToRelative(8.0f);
                        path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        path.verticalLineTo(7.0f);
                        path.horizontalLineTo(6.0f);
                        path.verticalLineToRelative(12.0f);
                        path.close();
                        // Second subpath, the lid: from (19,4) left 3.5 to (15.5,4), diagonally to
                        // (14.5,3), left 5 to (9.5,3), diagonally to (8.5,4), across to (5,4),
                        // down 2, right 14 to (19,6) and up to (19,4), forming a bar with a raised
                        // handle.
                        path.moveTo(19.0f, 4.0f);
                        path.horizontalLineToRelative(-3.5f);
                        path.lineToRelative(-1.0f, -1.0f);
                        path.horizontalLineToRelative(-5.0f);
                        path.lineToRelative(-1.0f, 1.0f);
                        path.horizontalLineTo(5.0f);
                        path.verticalLineToRelative(2.0f);
                        path.horizontalLineToRelative(14.0f);
                        path.verticalLineTo(4.0f);
                        path.close();
                        // Both subpaths go in as one path with a single solid fill.
                        k0.e_2.a(builder, path.getNodes(), solidColor);
                        imageVector = builder.b();
                        // Stored so every later draw of mode 19 skips the build.
                        app.ui.lesson.BookmarkIcons.deleteIcon = imageVector;
                    }
                    // Unlike most icon branches, this one passes a description string, meaning
                    // delete.
                    I.z0_2.a(imageVector, "حذف", null, 0L, composer, 48, 12);
                }
                return unit;
            case 20:
                composer = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Same Add icon as mode 16, here with a description meaning new note.
                    I.z0_2.a(androidx.compose.material.icons.filled.AddKt.getAdd(androidx.compose.material.icons.Icons.Filled.INSTANCE), "یادداشت جدید", null, 0L, composer, 48,
                            12);
                }
                return unit;
            case 21:
                composer = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Label meaning frequent.
                    I.r2.b("پرتکرار", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 6, 0, 131070);
                }
                return unit;
            case 22:
                composer = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Label meaning all genres.
                    I.r2.b("همه ژانرها", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            null, composer, 6, 0, 131070);
                }
                return unit;
            case 23:
                composer = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Label meaning note text.
                    I.r2.b("متن یادداشت", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            null, composer, 6, 0, 131070);
                }
                return unit;
            case 24:
                composer = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Label meaning bookmarked items; it holds two zero-width non-joiners.
                    I.r2.b("نشان\u200cشده\u200cها", null, 0L, 0L, null, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 6, 0, 131070);
                }
                return unit;
            case 25:
                composer = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    I.z0_2.a(app.ui.lesson.LessonUi.searchIcon(), null, null, 0L, composer, 48, 12);
                }
                return unit;
            case 26:
                composer = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Prompt for searching among stories and collections.
                    I.r2.b("جست\u200cوجو بین داستان\u200cها و مجموعه\u200cها", null, 0L, 0L,
                            null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return unit;
            case 27:
                composer = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Exit label.
                    I.r2.b("خروج از تاویرا", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0,
                            0, null, composer, 6, 0, 131070);
                }
                return unit;
            case 28:
                composer = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Close icon from IconCache, with a description meaning close.
                    I.z0_2.a(app.icons.IconCache.closeIcon(), "بستن", null, 0L, composer, 48, 12);
                }
                return unit;
            // Catch-all: mode 29 and any mode not listed above land here.
            default:
                composer = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    I.z0_2.a(ArrowIcons.nextArrowIcon(), null, null, 0L, composer, 48,
                            12);
                }
                return unit;
        }
    }
}
