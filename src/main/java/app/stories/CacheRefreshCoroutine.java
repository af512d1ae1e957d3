/*
 * Coroutine block that connects the view model's billing manager and then launches a
 * subscription-status coroutine built from that manager. The launch goes into the billing
 * manager's own scope, not into the scope this block receives.
 */
package app.stories;

public final class CacheRefreshCoroutine extends h4.i_2 implements p4.e_2 {
    public final LessonViewModel viewModel;

    public CacheRefreshCoroutine(LessonViewModel lessonViewModel, f4.c_2 continuation) {
        super(2, continuation);
        this.viewModel = lessonViewModel;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        z4.u_2 scope = (z4.u_2) obj;
        CacheRefreshCoroutine cacheRefreshCoroutine = (CacheRefreshCoroutine) l((f4.c_2) obj2, scope);
        b4.p_2 f = b4.p_2.a;
        cacheRefreshCoroutine.p(f);
        return f;
    }

    @Override
    public final f4.c_2 l(f4.c_2 continuation, Object obj) {
        return new CacheRefreshCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object p(Object obj) {
        Object suspended = g4.a_2.COROUTINE_SUSPENDED;
        Q2.g_2.B(obj);
        BillingManager subscriptionBillingManager = this.viewModel.billingManager;
        // The manager is connected first, and only then is the status coroutine created from the
        // same manager instance.
        subscriptionBillingManager.connect();
        kotlin.jvm.functions.Function2 statusCoroutine = SubscriptionStatusCoroutineKt.subscriptionStatusCoroutine(subscriptionBillingManager);
        // Launched with z4.w_2.u in subscriptionBillingManager.scope rather than in the scope
        // passed to g, with null as the second argument and 3 as the last.
        z4.w_2.u(subscriptionBillingManager.scope, null, statusCoroutine, 3);
        return b4.p_2.a;
    }
}
