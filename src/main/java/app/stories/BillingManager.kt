/*
 * Connects to the Bazaar in-app billing service and drives subscription purchases from it,
 * publishing the outcome through one state flow that the UI reads. connect() builds the connection
 * object, tries to bind the billing service and otherwise falls back to a broadcast client; its
 * result is stored in connection. The public entry points loadSkuDetails, queryPurchases and
 * launchPurchase each compare connection against N3.b_2.w and call connect() first when the match
 * fails. Purchases handed to handlePurchase are verified in a coroutine on scope. Login state
 * comes from repository, and plan ids map to product ids through the companion tables.
 */
package app.stories

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.view.WindowManager
import com.alrerio.app.data.LearningRepositoryImpl
import com.alrerio.app.domain.SubscriptionStatus
import ir.cafebazaar.poolakey.receiver.BillingReceiver
import java.lang.ref.WeakReference
import java.security.MessageDigest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class BillingManager(context: Context, @JvmField internal val repository: LearningRepositoryImpl) {
    /**
     * SupervisorJob keeps one failed verification coroutine from cancelling the others, and
     * Main.immediate runs a launch at once when the caller is already on the main thread.
     */
    @JvmField internal val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    /**
     * Starts with the "FREE" state, the same value that updateSubscription and
     * clearPendingPurchase fall back to.
     */
    @JvmField internal val stateFlow = MutableStateFlow(
        BillingUiState(false, false, emptyList(), false, 0L, "FREE", null, "کافه\u200cبازار", "bazaar")
    )
    val state = stateFlow.asStateFlow()

    /**
     * Holds the activity only through a WeakReference, so a stored request does not keep a
     * finished activity in memory.
     */
    @JvmField internal var pendingPurchase: PendingPurchase? = null
    /**
     * Set once a connection attempt starts, so later connect() calls that still fail the
     * connection check do nothing instead of binding again.
     */
    @JvmField internal var connectRequested = false
    private var connection: T3.a_2? = null
    /**
     * LazyThreadSafetyMode.NONE adds no locking, so the first access should happen on a single
     * thread, as the main-thread scope here does.
     */
    private val communicatorLazy: Lazy<N3.d_2> = lazy(LazyThreadSafetyMode.NONE, communicatorInitializer(0, context))

    internal fun updateSubscription(status: SubscriptionStatus) {
        // expiresAt is compared in seconds, so the milliseconds clock is divided by 1000; with now
        // = 999_500 ms (999 s), expiresAt = 1000 is active and 999 is not.
        val active = status.active && status.expiresAt > System.currentTimeMillis() / 1000L
        stateFlow.update {
            it.copy(
                active = active,
                expiresAt = if (active) status.expiresAt else 0L,
                state = if (active) status.state else "FREE",
            )
        }
    }

    fun clearPendingPurchase() {
        pendingPurchase = null
        // Besides dropping the stored request, this also resets the shown subscription to FREE
        // with no expiry.
        stateFlow.update {
            it.copy(active = false, expiresAt = 0L, state = "FREE")
        }
    }

    fun handlePurchase(purchase: V3.a_2) {
        // Ignores a purchase whose g is not one of the plan product ids or whose b is blank.
        if (purchase.g !in planSkus.values) return
        if (purchase.b.isBlank()) return
        // A logged-out user gets a message instead of verification.
        if (!repository.isLoggedIn) {
            stateFlow.update { it.copy(message = "برای اتصال خرید به حساب ونورا، ابتدا وارد حساب شو.") }
            return
        }
        scope.launch(block = VerifyPurchaseJob(this, purchase))
    }

    fun launchPurchase(activity: Activity, planId: String, username: String) {
        // planId must be a key of planSkus, such as "monthly".
        val productId = planSkus[planId]
        if (productId == null) {
            stateFlow.update { it.copy(message = "پلن انتخاب\u200cشده معتبر نیست.") }
            return
        }

        if (!repository.isLoggedIn || username.isBlank()) {
            stateFlow.update { it.copy(message = "برای خرید اشتراک ابتدا وارد حساب ونورا شو.") }
            return
        }
        val connected = connection
        // While the connection check fails, the request is stored and a connection is started
        // instead of opening payment.
        if (connected?.a != N3.b_2.w) {
            pendingPurchase = PendingPurchase(WeakReference(activity), planId, username)
            connect()
            stateFlow.update { it.copy(message = "در حال اتصال به کافه\u200cبازار برای خرید...") }
            return
        }
        // Payment needs the activity's result registry; if the activity is not a b.k_2, only a
        // message is set.
        val registry = (activity as? b.k_2)?.activityResultRegistry ?: run {
            stateFlow.update { it.copy(message = "امکان باز کردن صفحه پرداخت روی این صفحه وجود ندارد.") }
            return
        }

        launchPurchase(registry, productId, username)
    }

    private fun launchPurchase(registry: b.i_2, productId: String, username: String) {
        val payment = communicatorLazy.value
        // The token is the SHA-256 of the UTF-8 username as lowercase hex; 32 digest bytes give 64
        // characters, so the same user always produces the same token.
        val token = MessageDigest.getInstance("SHA-256")
            .digest(username.toByteArray(Charsets.UTF_8))
            .joinToString(separator = "") { byte -> "%02x".format(byte) }
            .take(64)
        val request = Y3.a_2(productId, token)
        val callback = SubscriptionCallbacks(this, 4)
        val communicator = payment.a
        val resultCallback = I.m1_2(11, communicator, callback)
        // Registers two launchers on the registry, under the keys "payment_activity" and
        // "payment_intent_sender", and both deliver to the same resultCallback.
        communicator.b = N3.e_2(
            0,
            registry.register(
                "payment_activity",
                f.a_2(0),
                A.j0_2(A.G0_2(1, resultCallback, Function1::class.java, "invoke", "invoke(Ljava/lang/Object;)Ljava/lang/Object;", 0, 2)),
            ),
            registry.register(
                "payment_intent_sender",
                f.a_2(1),
                A.j0_2(A.G0_2(1, resultCallback, Function1::class.java, "invoke", "invoke(Ljava/lang/Object;)Ljava/lang/Object;", 0, 3)),
            )
        )
        // request.a is true only on API 28 and later when communicator.d is an Activity whose
        // window uses short-edges cutout mode; otherwise it is false.
        request.a = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val activity = communicator.d as? Activity
            activity?.window?.attributes?.layoutInDisplayCutoutMode == WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        } else {
            false
        }
        communicator.b(
            "purchase",
            A.l_2(communicator, request, callback, 8),
        )
    }

    fun loadSkuDetails() {
        val ready = connection?.a == N3.b_2.w
        if (!ready) {
            connect()
            return
        }
        // Keeps planPeriods order, so the query lists the monthly, quarterly and yearly ids, and
        // any period missing from planSkus is dropped.
        val skuIds = planPeriods.mapNotNull { period -> planSkus[period] }
        val communicator = communicatorLazy.value.a
        val callback = SubscriptionCallbacks(this, 5)
        // The result goes to SubscriptionCallbacks with code 5.
        communicator.b("skuDetial", I.m1_2(10, skuIds, callback))
    }

    fun queryPurchases(silent: Boolean) {
        // If the check fails, connect() runs and the query is not repeated here, so the caller
        // must ask again later.
        val ready = connection?.a == N3.b_2.w
        if (!ready) {
            connect()
            return
        }
        val communicator = communicatorLazy.value.a
        val communicatorCallback = PurchaseRestorer(this, silent, 2)
        // communicator.c is the client that connect() assigns at its end.
        val clientCallback = communicator.c
        if (clientCallback != null) {
            clientCallback.a(communicatorCallback)
            return
        }
        // With no client set, the failure is reported as an IllegalStateException through
        // communicator.a's c handler, if there is one.
        communicator.a?.c?.invoke(
            IllegalStateException("You called queryPurchasedProducts but " + "communicator is not initialized yet")
        )
    }

    fun connect() {
        // With a blank key literal, the state reports not connecting and not ready, and no binding
        // is tried.
        if ("YOUR_BAZAAR_RSA_PUBLIC_KEY".isBlank()) {
            stateFlow.update {
                it.copy(connecting = false, ready = false, message = "کلید عمومی پرداخت بازار هنوز تنظیم نشده است.")
            }
        } else {
            val ready = connection?.a == N3.b_2.w
            if (ready) {
                // connect() and loadSkuDetails() call each other only on opposite results of the
                // same check, so the pair cannot recurse without end.
                loadSkuDetails()
            } else if (!this.connectRequested) {
                this.connectRequested = true
                stateFlow.update {
                    it.copy(connecting = true, message = null)
                }
                val communicator = communicatorLazy.value.a
                val billingConnection = T3.a_2()
                billingConnection.a = N3.c_2.w
                // The new connection gets handlers built from WalletActions and
                // SubscriptionCallbacks, and it becomes communicator.a before binding starts.
                billingConnection.b = A.k_2(11, billingConnection, WalletActions(this, 1))
                billingConnection.c = I.m1_2(12, billingConnection, SubscriptionCallbacks(this, 3))
                billingConnection.d = A.k_2(12, billingConnection, WalletActions(this, 2))
                communicator.a = billingConnection

                val host = communicator.d
                val serviceConnection = O3.g_2(
                    host,
                    communicator.j,
                    communicator.f,
                    communicator.e,
                    communicator.g,
                    communicator.h,
                    communicator.i,
                    E.f0_2(0, communicator, N3.a_2::class.java, "disconnect", "disconnect()V", 0, 12),
                )
                // This broadcast-based client is kept as the fallback when binding does not
                // succeed.
                val receiverClient = O3.c_2(communicator.e, communicator.g)
                var client: O3.a_2 = receiverClient
                val requestedConnection = requireNotNull(communicator.a)
                serviceConnection.c = WeakReference(requestedConnection)
                serviceConnection.d = WeakReference(host)

                // The intent names the Bazaar package and service class explicitly, so no other
                // app can answer the bind.
                val intent = Intent("ir.cafebazaar.pardakht.InAppBillingService.BIND")
                intent.setPackage("com.farsitel.bazaar")
                intent.setClassName("com.farsitel.bazaar", "com.farsitel.bazaar.inappbilling.service.InAppBillingService")
                var bindIntent: Intent? = intent
                // If the service resolves neither among enabled nor among disabled components, the
                // c handler receives A1.v_2(2) and binding is skipped.
                if (host.packageManager.queryIntentServices(intent, 0).isEmpty() &&
                    host.packageManager.queryIntentServices(intent, PackageManager.MATCH_DISABLED_COMPONENTS).isEmpty()
                ) {
                    requestedConnection.c.invoke(A1.v_2(2))
                    bindIntent = null
                }
                // If Q2.a_2.U(host) is false, the same A1.v_2(2) report is made and binding is
                // skipped.
                if (bindIntent != null && !Q2.a_2.U(host)) {
                    requestedConnection.c.invoke(A1.v_2(2))
                    bindIntent = null
                }
                val bound = if (bindIntent != null) {
                    try {
                        host.bindService(bindIntent, serviceConnection, Context.BIND_AUTO_CREATE)
                    } catch (throwable: SecurityException) {
                        requestedConnection.c.invoke(throwable)
                        false
                    }
                } else {
                    false
                }

                if (bound) {
                    client = serviceConnection
                } else {
                    // Binding to the service failed; fall back to the broadcast-based client.
                    val receiverConnection = requireNotNull(communicator.a)
                    receiverClient.c = WeakReference(receiverConnection)
                    receiverClient.d = WeakReference(host)
                    if (Q2.a_2.U(host)) {
                        var info: PackageInfo? = null
                        try {
                            info = host.packageManager.getPackageInfo("com.farsitel.bazaar", 0)
                        } catch (e: Exception) {
                            // Package lookup failed; the version stays 0.
                        }
                        // Uses longVersionCode on API 28 and later and versionCode before that; a
                        // failed lookup leaves 0.
                        val bazaarVersion = if (info != null) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                info.longVersionCode
                            } else {
                                info.versionCode.toLong()
                            }
                        } else {
                            0L
                        }
                        // For example, version 900000 registers a listener and sends the support
                        // broadcast, 500000 reports A1.v_2(3), and 0 does neither.
                        if (bazaarVersion > 801301) {
                            val listener = O3.b_2(receiverClient)
                            receiverClient.e = listener
                            // The listener list is shared with BillingReceiver, so additions
                            // happen under its lock BillingReceiver.a.
                            synchronized(BillingReceiver.a) {
                                BillingReceiver.b.add(listener)
                            }
                            val supportIntent = receiverClient.e()
                            supportIntent.action = "com.farsitel.bazaar.billingSupport"
                            receiverClient.f(supportIntent)
                        } else if (bazaarVersion > 0L) {
                            receiverConnection.c.invoke(A1.v_2(3))
                        }
                    }
                }
                communicator.c = client
                // connection is set whether or not binding succeeded, and the entry points read it
                // for their readiness check.
                connection = requireNotNull(communicator.a)
            }
        }
    }

    internal companion object {
        /**
         * Fixes the order in which loadSkuDetails asks for product ids.
         */
        @JvmField val planPeriods = listOf("monthly", "quarterly", "yearly")

        /**
         * Its keys validate planId in launchPurchase, and its values filter purchases in
         * handlePurchase.
         */
        val planSkus = mapOf(
            "monthly" to "alrerio_plus_monthly",
            "quarterly" to "alrerio_plus_quarterly",
            "yearly" to "alrerio_plus_yearly",
        )
    }
}

/** Builds the Bazaar payment client of [context] when the manager first needs it. */
private fun communicatorInitializer(kind: Int, context: Context): () -> N3.d_2 = { N3.d_2(context) }
