// Stands for ir.cafebazaar.poolakey.Payment (Poolakey is not served: plain stand-in); a is its connection.
package N3

import android.content.Context

class d_2(context: Context) {
    @JvmField val a = a_2(context)
}
