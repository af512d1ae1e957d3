// Stands for an R8-merged lambda class of the Poolakey calls (Poolakey is not served: plain stand-in):
// 10 = (skuIds, callback) asks the client for the plan details; 11 = (connection, callback) takes
// the result of Bazaar's purchase screen; 12 = (connection callback, callback) a failed connection.
package I

import android.app.Activity
import androidx.activity.result.ActivityResult

class m1_2(private val kind: Int, private val first: Any?, private val second: (Any?) -> Unit) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (kind) {
            10 -> (value as O3.a_2).getSkuDetails(first as List<String>, second)
            11 -> {
                // The stand-in reads no purchase from the screen's answer: the purchase never succeeds.
                val callback = T3.e_2().also(second)
                if ((value as ActivityResult).resultCode == Activity.RESULT_OK) callback.c(A1.v_2(3)) else callback.b()
            }
            else -> {
                (first as T3.a_2).a = N3.c_2.w
                second(value)
            }
        }
    }
}
