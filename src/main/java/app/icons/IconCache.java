package app.icons;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.material.icons.filled.FlagKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Icons kept once built: the fields are left unset until their first reader builds the icon and
 * stores it here.
 */
public final class IconCache {
    private IconCache() {
    }

    public static ImageVector cachedInsightsIcon;
    public static ImageVector starBorder;
    public static ImageVector restoreIcon;

    public static ImageVector missionIcon() {
        return FlagKt.getFlag(Icons.Filled.INSTANCE);
    }

    public static ImageVector closeIcon() {
        return CloseKt.getClose(Icons.Filled.INSTANCE);
    }

    // ---- screen members (written with the screens) ----

    /** ReferralSummaryRenderer's restart call: the referral summary card at [now] (ReferralScreens.kt). */
    public static void referralSummaryCard(com.alrerio.app.data.ReferralSummary summary, long now, androidx.compose.runtime.Composer composer, int changed) {
        app.stories.ReferralScreensKt.ReferralSummaryCard(summary, now, composer, changed);
    }

    /**
     * Whether [content] is released to this learner: a free release always, a VIP release with
     * [hasAccess]; any other release status (pending, draft, none) is not.
     */
    public static boolean isReleased(boolean hasAccess, com.alrerio.app.domain.Content content) {
        Object status = content.getData().get("release_status");
        return "approved_free".equals(status) || ("approved_vip".equals(status) && hasAccess);
    }

    /**
     * The root's sign-in panel: PhoneAuthHost of AccountScreens.kt with [existing] (the legacy-link
     * lock, whose way back is [onBack]) and the invite code [invite]; defaults bit 2 leaves existing
     * false, bit 3 onBack null, bit 4 the invite empty.
     */
    public static void accountPanel(app.stories.UiState state, app.stories.LessonViewModel viewModel, boolean existing, kotlin.jvm.functions.Function0 onBack, String invite, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        app.stories.AccountScreensKt.PhoneAuthHost(state, viewModel, (defaults & 4) == 0 && existing, (defaults & 8) == 0 ? onBack : null, (defaults & 16) != 0 || invite == null ? "" : invite, composer, 0, 0);
    }

    /** The close icon button (CloseIconButton of IconButtons.kt) running [onClick]. */
    public static void iconButton(kotlin.jvm.functions.Function0 onClick, androidx.compose.runtime.Composer composer, int changed) {
        IconButtonsKt.CloseIconButton(onClick, composer, changed);
    }
}
