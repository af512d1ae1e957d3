package app.ui.list;

import androidx.compose.runtime.Composer;
import app.stories.LessonViewModel;
import app.stories.ToolsScreensKt;
import app.stories.UiState;
import kotlin.jvm.functions.Function1;

/** Screens ScreenContentRouter calls in compiled form. */
public final class ListScreen {
    private ListScreen() {
    }

    // --- chat, classroom, tools (issues 13, 14) ---

    /** The learning-journey overview (kind 12). */
    public static void overviewScreen(UiState state, LessonViewModel vm, Function1 openAcademy, Function1 navigate, Composer composer, int changed) {
        ToolsScreensKt.JourneyOverview(state, vm, openAcademy, navigate, composer, changed);
    }

    // --- account and Plus (issues 8, 15) ---

    /**
     * The phone form (kind 4: link a phone to the signed-in account) with its back button; the
     * shape of IconCache.accountPanel (defaults bit 4 leaves the invite empty).
     */
    public static void phoneScreen(UiState state, LessonViewModel vm, boolean isExistingAccount, kotlin.jvm.functions.Function0 onBack,
            String invite, Composer composer, int changed, int defaults) {
        app.stories.AccountScreensKt.PhoneAuthHost(state, vm, isExistingAccount, onBack, (defaults & 16) != 0 || invite == null ? "" : invite, composer, 0, 0);
    }

    /** The invite and referral-contest screen (kind 3); onLinkPhone opens the phone route. */
    public static void setupScreen(UiState state, LessonViewModel vm, kotlin.jvm.functions.Function0 onLinkPhone, Composer composer, int changed) {
        app.stories.ReferralScreensKt.ReferralContestScreen(state, vm, onLinkPhone, composer, 0);
    }
}
