// Stands for ir.cafebazaar.poolakey.billing.connection.ServiceBillingConnection (Poolakey is not
// served: plain stand-in): the client bound to Bazaar's billing service; c and d hold the connection
// callback and the context weakly.
package O3

import android.content.ComponentName
import android.content.Context
import android.content.ServiceConnection
import android.os.IBinder
import java.lang.ref.WeakReference
import java.util.concurrent.Executor

class g_2(
    context: Context,
    main: Executor,
    background: Executor,
    private val securityCheck: Boolean,
    queryFunction: () -> List<V3.a_2>,
    skuDetailFunction: (List<String>) -> List<V3.c_2>,
    private val trialFunction: () -> Boolean,
    private val onServiceDisconnected: () -> Any?,
) : a_2(main, background, queryFunction, skuDetailFunction), ServiceConnection {
    @JvmField var c: WeakReference<T3.a_2>? = null
    @JvmField var d: WeakReference<Context> = WeakReference(context)

    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        val callback = c?.get() ?: return
        callback.a = N3.b_2.w
        callback.b()
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        onServiceDisconnected()
    }

    override fun stop() {
        d.get()?.unbindService(this)
    }
}
