// Stands for ir.cafebazaar.poolakey.PaymentLauncher (Poolakey is not served: plain stand-in): the two
// launchers of Bazaar's purchase screen, by activity result and by intent sender.
package N3

import androidx.activity.result.ActivityResultLauncher

class e_2(
    @JvmField val kind: Int,
    @JvmField val activityLauncher: ActivityResultLauncher<*>,
    @JvmField val intentSenderLauncher: ActivityResultLauncher<*>,
)
