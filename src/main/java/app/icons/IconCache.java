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
}
