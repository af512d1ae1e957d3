/*
 * Applies one of three updates to the billing manager, chosen by variant. Variant 0 writes a copy
 * of the current BillingUiState that carries a fixed message. Variant 1 clears connectRequested,
 * writes a new copy, loads SKU details, queries purchases while logged in, and may launch a
 * pending purchase. Any other value writes a copy with no message. Each state write loops until
 * C4.W_2's i accepts the value it read paired with the new copy.
 */
package app.stories;

import android.app.Activity;

import com.alrerio.app.data.LearningRepositoryImpl;

public final class WalletActions implements p4.a_2 {
    public final int variant;
    public final BillingManager billing;

    public WalletActions(BillingManager billing, int variant) {
        this.variant = variant;
        this.billing = billing;
    }

    @Override
    public final Object a() {
        switch (variant) {
            case 0:
                {
                    // Here the wrapper is obtained once, while the other branches call C4.W_2.of
                    // on every pass; the empty loop body only retries the i call.
                    C4.W_2 stateFlow = C4.W_2.of(this.billing.stateFlow);
                    Object value;
                    while (!stateFlow.i(value = stateFlow.getValue(),
                            BillingUiState.copy((BillingUiState) value, false, false, null, false, 0L, null,
                            "\u067e\u0631\u062f\u0627\u062e\u062a \u0644\u063a\u0648 \u0634\u062f.", 447))) {}
                    return b4.p_2.a;
                }
            case 1:
                {
                    BillingManager billing = this.billing;
                    billing.connectRequested = false;
                    C4.W_2 stateFlow;
                    Object value;
                    do {
                        stateFlow = C4.W_2.of(billing.stateFlow);
                    } while (!stateFlow.i(value = stateFlow.getValue(),
                            BillingUiState.copy((BillingUiState) value, false, true, null, false, 0L, null, null, 508)));
                    // Runs after the state write, and queryPurchases is reached only while
                    // repository.isLoggedIn() returns true.
                    billing.loadSkuDetails();
                    LearningRepositoryImpl repository = billing.repository;
                    if (repository.isLoggedIn()) {
                        billing.queryPurchases(true);
                    }
                    // Resume a purchase that was requested before the connection was ready.
                    PendingPurchase pendingPurchase = billing.pendingPurchase;
                    Activity activity = null;
                    // The pending request is cleared before the checks, so it is used at most
                    // once. If its activity is null, finishing or destroyed, or the user is logged
                    // out, the request is dropped rather than kept for later.
                    billing.pendingPurchase = null;
                    if (pendingPurchase != null) {
                        activity = (Activity) pendingPurchase.activityRef.get();
                    }
                    // isLoggedIn is read again here instead of reusing the earlier answer, so a
                    // change after queryPurchases still blocks the launch.
                    if (pendingPurchase != null && activity != null && !activity.isFinishing() && !activity.isDestroyed() && repository.isLoggedIn()) {
                        billing.launchPurchase(activity, pendingPurchase.basePlanId, pendingPurchase.accountId);
                    }
                    return b4.p_2.a;
                }
            // Makes the same state write as variant 1 without the reconnect work; compared with
            // variant 0, it passes null for the message and 508 instead of 447.
            default:
                {
                    BillingManager billing = this.billing;
                    C4.W_2 stateFlow;
                    Object value;
                    do {
                        stateFlow = C4.W_2.of(billing.stateFlow);
                    } while (!stateFlow.i(value = stateFlow.getValue(),
                            BillingUiState.copy((BillingUiState) value, false, false, null, false, 0L, null, null, 508)));
                    return b4.p_2.a;
                }
        }
    }
}
