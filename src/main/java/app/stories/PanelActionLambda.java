/*
 * Replays one of two composable calls with the same captured UiState, view model and action:
 * selector 0 opens the note editor, and any other value draws the icon-cache panel. Both pass
 * L.b_2.z(1) as the final argument and return the shared unit value.
 */
package app.stories;

import app.icons.IconCache;

public final class PanelActionLambda implements p4.e_2 {
    public final UiState state;
    public final LessonViewModel viewModel;
    public final p4.a_2 action;
    public final int selector;

    /**
     * i2 is the selector that g switches on, with 0 meaning the note editor.
     */
    public PanelActionLambda(UiState uiState, LessonViewModel lessonViewModel, p4.a_2 action, int i, int i2) {
        this.selector = i2;
        this.state = uiState;
        this.viewModel = lessonViewModel;
        this.action = action;
    }

    @Override
    public final Object g(Object composerArg, Object changedArg) {
        int i = this.selector;
        L.o_2 composer = (L.o_2) composerArg;
        ((Integer) changedArg).intValue();
        switch (i) {
            case 0:
                int changed = L.b_2.z(1);
                LessonViewModel lessonViewModel = this.viewModel;
                p4.a_2 action = this.action;
                TextNoteScreens.noteEditor(this.state, lessonViewModel, action, composer, changed);
                return b4.p_2.a;
            default:
                int changed2 = L.b_2.z(1);
                LessonViewModel lessonViewModel2 = this.viewModel;
                p4.a_2 action2 = this.action;
                IconCache.panel(this.state, lessonViewModel2, action2, composer, changed2);
                return b4.p_2.a;
        }
    }
}
