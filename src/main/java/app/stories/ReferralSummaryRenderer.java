/*
 * Compose restart lambda that redraws the referral summary card for the captured summary and long
 * value, using the Composer passed as the first argument. The second argument is not read, and
 * both mode branches make the same call.
 */
package app.stories;

import com.alrerio.app.data.ReferralSummary;

public final class ReferralSummaryRenderer implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int mode;
    public final ReferralSummary summary;
    public final long value;

    public ReferralSummaryRenderer(ReferralSummary referralSummary, long value, int width2, int mode) {
        this.mode = mode;
        this.summary = referralSummary;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                // Passes changed flags of 1, the force bit, so the card recomposes instead of
                // skipping.
                app.icons.IconCache.referralSummaryCard(this.summary, this.value, (androidx.compose.runtime.Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            default:
                app.icons.IconCache.referralSummaryCard(this.summary, this.value, (androidx.compose.runtime.Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
        }
    }
}
