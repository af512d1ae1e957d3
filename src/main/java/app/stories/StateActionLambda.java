/*
 * Replays one of several composables that all take the same UiState and view model, chosen by
 * selector, and returns the shared unit value. Several selectors map to the same target: 1 and 2
 * to lessonContent, 3 to 5 to lessonHeader, and 7 and 8 to profileCard. Each case passes
 * L.b_2.z(1) as the last argument.
 */
package app.stories;

import cards.ProfileCards;
import app.ui.lesson.LessonUi;

public final class StateActionLambda implements p4.e_2 {
    public final LessonViewModel viewModel;
    public final UiState state;
    public final int selector;

    /**
     * The caller supplies selector; values outside 0 to 8 fall through to storyContent.
     */
    public StateActionLambda(UiState uiState, LessonViewModel lessonViewModel, int flags, int selector) {
        this.selector = selector;
        this.state = uiState;
        this.viewModel = lessonViewModel;
    }

    @Override
    public final Object g(Object composerArg, Object changedArg) {
        L.o_2 composer = (L.o_2) composerArg;
        ((Integer) changedArg).intValue();
        // Case 0 draws the same main screen that AccountPanelLambda picks for a loaded profile,
        // and case 6 draws the same verification screen it picks for an unverified learner.
        switch (this.selector) {
            case 0:
                int changed = L.b_2.z(1);
                LessonViewModel lessonViewModel = this.viewModel;
                ProfileScreens.mainScreen(this.state, lessonViewModel, composer, changed);
                return b4.p_2.a;
            // Cases 1 and 2 make identical calls with identical arguments.
            case 1:
                int changed2 = L.b_2.z(1);
                LessonViewModel lessonViewModel2 = this.viewModel;
                LessonUi.lessonContent(this.state, lessonViewModel2, composer, changed2);
                return b4.p_2.a;
            case 2:
                int changed3 = L.b_2.z(1);
                LessonViewModel lessonViewModel3 = this.viewModel;
                LessonUi.lessonContent(this.state, lessonViewModel3, composer, changed3);
                return b4.p_2.a;
            // Cases 3, 4 and 5 all call lessonHeader with the same arguments.
            case 3:
                int changed4 = L.b_2.z(1);
                LessonViewModel lessonViewModel4 = this.viewModel;
                LessonUi.lessonHeader(this.state, lessonViewModel4, composer, changed4);
                return b4.p_2.a;
            case 4:
                int changed5 = L.b_2.z(1);
                LessonViewModel lessonViewModel5 = this.viewModel;
                LessonUi.lessonHeader(this.state, lessonViewModel5, composer, changed5);
                return b4.p_2.a;
            case 5:
                int changed6 = L.b_2.z(1);
                LessonViewModel lessonViewModel6 = this.viewModel;
                LessonUi.lessonHeader(this.state, lessonViewModel6, composer, changed6);
                return b4.p_2.a;
            case 6:
                int changed7 = L.b_2.z(1);
                LessonViewModel lessonViewModel7 = this.viewModel;
                TextNoteScreens.verificationScreen(this.state, lessonViewModel7, composer, changed7);
                return b4.p_2.a;
            // Cases 7 and 8 both draw the card from ProfileCards.profileCard.
            case 7:
                int changed8 = L.b_2.z(1);
                LessonViewModel lessonViewModel8 = this.viewModel;
                ProfileCards.profileCard(this.state, lessonViewModel8, composer, changed8);
                return b4.p_2.a;
            case 8:
                int changed9 = L.b_2.z(1);
                LessonViewModel lessonViewModel9 = this.viewModel;
                ProfileCards.profileCard(this.state, lessonViewModel9, composer, changed9);
                return b4.p_2.a;
            // Default: any selector of 9 or more, or a negative one, draws the story content.
            default:
                int changed10 = L.b_2.z(1);
                LessonViewModel lessonViewModel10 = this.viewModel;
                AlrerioScreens.storyContent(this.state, lessonViewModel10, composer, changed10);
                return b4.p_2.a;
        }
    }
}
