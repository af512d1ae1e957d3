// Stands for ReceiverBillingConnection's BillingReceiverCommunicator (Poolakey is not served: plain
// stand-in): a broadcast from Bazaar answering the support check connects the client.
package O3

import android.content.Intent

class b_2(private val client: c_2) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        if (intent.action == "com.farsitel.bazaar.billingSupport") client.supported()
    }
}
