/*
 * Pairs plan and account ids with an activity held only weakly.
 */
package app.stories

import android.app.Activity
import java.lang.ref.WeakReference

data class PendingPurchase(
    @JvmField val activityRef: WeakReference<Activity>,
    @JvmField val basePlanId: String,
    @JvmField val accountId: String,
)
