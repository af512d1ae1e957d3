// Stands for ir.cafebazaar.poolakey.BillingConnection (Poolakey, Cafe Bazaar billing). The library is
// not served: this plain stand-in lets the app's own connect code run, and its communicators answer
// unpaid (no purchases, no plans) and never complete a purchase.
package N3

import android.content.Context
import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor
import java.util.concurrent.Executors

class a_2(@JvmField val d: Context) {
    /** The connection callback of the connection in progress (connectionState a, callbacks b, c, d). */
    @JvmField var a: T3.a_2? = null
    /** The launchers of the purchase screen. */
    @JvmField var b: e_2? = null
    /** The client that talks to Bazaar: the bound service or the broadcast fallback. */
    @JvmField var c: O3.a_2? = null
    /** The payment configuration: whether the purchase data are checked locally. */
    @JvmField val e: Boolean = true
    @JvmField val f: Executor = Executors.newSingleThreadExecutor()
    /** The owned purchases Bazaar reports: none here. */
    @JvmField val g: () -> List<V3.a_2> = { emptyList() }
    /** The plan details Bazaar reports: none can be had without the Bazaar app. */
    @JvmField val h: (List<String>) -> List<V3.c_2> = { throw A1.v_2(3) }
    /** Whether a trial is open to the user: never here. */
    @JvmField val i: () -> Boolean = { false }
    @JvmField val j: Executor = Executor { Handler(Looper.getMainLooper()).post(it) }

    /** runOnCommunicator: runs [block] on the client, or reports [tag] as called too early. */
    fun b(tag: String, block: (O3.a_2) -> Unit) {
        val client = c
        if (client != null) block(client)
        else a?.c?.invoke(IllegalStateException("You called $tag but communicator is not initialized yet"))
    }

    fun disconnect() {
        c?.stop()
        c = null
        a?.let { it.a = c_2.w; it.d() }
    }
}
