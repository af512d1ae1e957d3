// Stands for ir.cafebazaar.poolakey.billing.connection.ReceiverBillingConnection (Poolakey is not
// served: plain stand-in): the broadcast client used when Bazaar's service cannot be bound. c and d
// hold the connection callback and the context weakly, e is the listener on BillingReceiver.
package O3

import android.content.Context
import android.content.Intent
import ir.cafebazaar.poolakey.receiver.BillingReceiver
import java.lang.ref.WeakReference
import java.util.concurrent.Executor

class c_2(private val securityCheck: Boolean, queryFunction: () -> List<V3.a_2>) :
    a_2(Executor { it.run() }, Executor { it.run() }, queryFunction, { throw A1.v_2(3) }) {
    @JvmField var c: WeakReference<T3.a_2>? = null
    @JvmField var d: WeakReference<Context>? = null
    @JvmField var e: b_2? = null

    /** getNewIntentForBroadcast: an intent for Bazaar, naming this app as the sender. */
    fun e(): Intent = Intent().setPackage("com.farsitel.bazaar")
        .putExtra("packageName", d?.get()?.packageName)

    fun f(intent: Intent) {
        d?.get()?.sendBroadcast(intent)
    }

    /** Bazaar answered the support check: the connection is made. */
    internal fun supported() {
        val callback = c?.get() ?: return
        callback.a = N3.b_2.w
        callback.b()
    }

    override fun stop() {
        val listener = e ?: return
        synchronized(BillingReceiver.a) { BillingReceiver.b.remove(listener) }
        e = null
    }
}
