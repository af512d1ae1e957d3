/*
 * Runs one LessonViewModel operation, picked by variant, when invoked, and returns b4.p_2.a.
 * Several variants share an operation: 0, 6, 7 and 8 lock access; 1 and 4 reset state; 2 and 3 run
 * a ContentActionSuspend. The billing variants work through viewModel.billingManager.
 */
package app.stories;

import java.util.List;

public final class ViewModelAction implements p4.a_2 {
    public final int variant;
    public final LessonViewModel viewModel;

    /**
     * The view model comes first and the variant second, the reverse of the order
     * StateSetterSupplier uses.
     */
    public ViewModelAction(LessonViewModel lessonViewModel, int i) {
        this.variant = i;
        this.viewModel = lessonViewModel;
    }

    @Override
    public final Object a() {
        b4.p_2 unit = b4.p_2.a;
        LessonViewModel lessonViewModel = this.viewModel;
        // Variant 5 runs a ProfileResetCoroutine; variant 9 asks billingManager for SKU details;
        // variant 10 checks ensureNotBlocked before querying.
        switch (this.variant) {
            case 0:
                lessonViewModel.lockAccess();
                break;
            case 1:
                lessonViewModel.resetState();
                break;
            case 2:
                lessonViewModel.runAction(new ContentActionSuspend(lessonViewModel, 0));
                break;
            case 3:
                lessonViewModel.runAction(new ContentActionSuspend(lessonViewModel, 0));
                break;
            case 4:
                lessonViewModel.resetState();
                break;
            case 5:
                lessonViewModel.getClass();
                lessonViewModel.runAction(new ProfileResetCoroutine(lessonViewModel, null, 1));
                break;
            case 6:
                lessonViewModel.lockAccess();
                break;
            case 7:
                lessonViewModel.lockAccess();
                break;
            case 8:
                lessonViewModel.lockAccess();
                break;
            case 9:
                lessonViewModel.billingManager.loadSkuDetails();
                break;
            case 10:
                // Purchases are queried, with false, only when ensureNotBlocked() returns true;
                // otherwise nothing happens. The server's status is read as well.
                if (lessonViewModel.ensureNotBlocked()) {
                    List planPeriods = BillingManager.planPeriods;
                    lessonViewModel.billingManager.queryPurchases(false);
                    lessonViewModel.refreshSubscription();
                    break;
                }
                break;
            default:
                C4.W_2 mutableStateFlow = C4.W_2.of(lessonViewModel.billingManager.stateFlow);
                Object value;
                // Retry until the compare-and-set of the copied state succeeds
                do {
                    // Each pass reads the current value again and builds its copy from it. If
                    // another update lands between the read and the set, the loop starts over from
                    // the newer value rather than overwriting it.
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.i(value, BillingUiState.copy((BillingUiState) value, false, false, null, false, 0L, null, null, 447)));
                break;
        }
        return unit;
    }
}
