// Stands for ir.cafebazaar.poolakey.receiver.BillingReceiver (Poolakey is not served: plain stand-in):
// hands each broadcast from Bazaar to the listeners in b (guarded by a).
package ir.cafebazaar.poolakey.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class BillingReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        synchronized(a) { b.toList() }.forEach { it(intent) }
    }

    companion object {
        @JvmField val a = Any()
        @JvmField val b = ArrayList<(Intent) -> Unit>()
    }
}
