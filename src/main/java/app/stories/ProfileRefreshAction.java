/*
 * Action that clears the view model's pending state and then navigates. Variant 0 opens the
 * "profile/phone" route, and any other variant pops the back stack.
 */
package app.stories;

public final class ProfileRefreshAction implements p4.a_2 {
    public final int variant;
    public final LessonViewModel viewModel;
    public final androidx.navigation.NavHostController navController;

    public ProfileRefreshAction(int variant, LessonViewModel lessonViewModel, androidx.navigation.NavHostController navController) {
        this.variant = variant;
        this.viewModel = lessonViewModel;
        this.navController = navController;
    }

    @Override
    public final Object a() {
        switch (this.variant) {
            case 0:
                // In both branches the clearing comes before the navigation call.
                this.viewModel.clearPendingState();
                this.navController.navigate("profile/phone");
                return b4.p_2.a;
            default:
                this.viewModel.clearPendingState();
                this.navController.popBackStack();
                return b4.p_2.a;
        }
    }
}
