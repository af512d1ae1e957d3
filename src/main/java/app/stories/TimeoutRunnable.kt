/*
 * mode picks the timeout action: mode 0 calls the () -> Unit held in state, and other modes write
 * a fixed message into state as a String?. done is a shared Ref.BooleanRef, so whoever holds the
 * same reference can set it later to turn this runnable into a no-op.
 */
package app.stories

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref

class TimeoutRunnable(
    val done: Ref.BooleanRef,
    val state: MutableState<*>,
    val mode: Int
) : Runnable {
    // Acts only if the awaited work has not finished in the meantime
    override fun run() {
        when (mode) {
            0 -> if (!done.element) {
                @Suppress("UNCHECKED_CAST")
                (state.value as () -> Unit).invoke()
            }
            else -> if (!done.element) {
                @Suppress("UNCHECKED_CAST")
                (state as MutableState<String?>).value =
                    "\u067e\u062e\u0634 \u062a\u0644\u0641\u0638 \u0645\u0645\u06a9\u0646 \u0646\u0634\u062f."
            }
        }
    }
}
