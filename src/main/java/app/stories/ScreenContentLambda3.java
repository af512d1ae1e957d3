/*
 * Renders one screen section from the captured uiState, viewModel and callback, using the composer
 * from the first argument. The variant chooses the section: 0 to 2 call
 * InfoCardsKt.AccountSection, 3 and 4 call BookmarkIcons.bookmarkPanel, 5 calls
 * MainScreens.HomeScreen, 6 calls HomeComponents.DrawHomeHeader, and any other value calls
 * BookmarkIcons.bookmarkList. Each branch passes L.b_2.z(1) as the final argument.
 */
package app.stories;

import app.ui.lesson.BookmarkIcons;

public final class ScreenContentLambda3 implements p4.e_2 {
    public final int variant;
    public final p4.c_2 callback;
    public final UiState uiState;
    public final LessonViewModel viewModel;

    /**
     * Only the last constructor argument sets variant. Callers have to place the variant after the
     * callback and the extra int, or the wrong section is rendered.
     */
    public ScreenContentLambda3(UiState uiState, LessonViewModel lessonViewModel, p4.c_2 callback, int i, int i2) {
        this.variant = i2;
        this.uiState = uiState;
        this.viewModel = lessonViewModel;
        this.callback = callback;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        L.o_2 composer = (L.o_2) obj;
        ((Integer) obj2).getClass();
        // As in DeckActionLambda2, the second argument must be a non-null Integer, or the cast or
        // getClass throws before this switch runs.
        switch (this.variant) {
            case 0:
                int updateChangedFlags = L.b_2.z(1);
                InfoCardsKt.AccountSection(this.uiState, this.viewModel, this.callback, composer, updateChangedFlags);
                break;
            case 1:
                int updateChangedFlags2 = L.b_2.z(1);
                InfoCardsKt.AccountSection(this.uiState, this.viewModel, this.callback, composer, updateChangedFlags2);
                break;
            case 2:
                int updateChangedFlags3 = L.b_2.z(1);
                InfoCardsKt.AccountSection(this.uiState, this.viewModel, this.callback, composer, updateChangedFlags3);
                break;
            case 3:
                int updateChangedFlags4 = L.b_2.z(1);
                BookmarkIcons.bookmarkPanel(this.uiState, this.viewModel, this.callback, composer, updateChangedFlags4);
                break;
            case 4:
                int updateChangedFlags5 = L.b_2.z(1);
                BookmarkIcons.bookmarkPanel(this.uiState, this.viewModel, this.callback, composer, updateChangedFlags5);
                break;
            case 5:
                int updateChangedFlags6 = L.b_2.z(1);
                // Variants 5 and 6 are the only ones reaching MainScreens and HomeComponents.
                // Variant 7 and every value outside 0 to 6 fall to bookmarkList.
                MainScreens.HomeScreen(this.uiState, this.viewModel, this.callback, composer, updateChangedFlags6);
                break;
            case 6:
                int updateChangedFlags7 = L.b_2.z(1);
                HomeComponents.DrawHomeHeader(this.uiState, this.viewModel, this.callback, composer, updateChangedFlags7);
                break;
            case 7:
                int updateChangedFlags8 = L.b_2.z(1);
                BookmarkIcons.bookmarkList(this.uiState, this.viewModel, this.callback, composer, updateChangedFlags8);
                break;
            default:
                int updateChangedFlags9 = L.b_2.z(1);
                BookmarkIcons.bookmarkList(this.uiState, this.viewModel, this.callback, composer, updateChangedFlags9);
                break;
        }
        return b4.p_2.a;
    }
}
