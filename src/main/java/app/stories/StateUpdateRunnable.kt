/*
 * When the shared guard is still false, sets availability to true only if flag is 0. Otherwise it
 * stores an error text saying the device's pronunciation engine is unavailable.
 */
package app.stories

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref

class StateUpdateRunnable(
    private val guard: Ref.BooleanRef,
    private val flag: Int,
    private val availableState: MutableState<Boolean>,
    private val errorState: MutableState<String?>,
) : Runnable {
    override fun run() {
        // Once guard.element is true, running this changes nothing.
        if (!guard.element) {
            availableState.value = flag == 0
            if (!availableState.value) {
                errorState.value = "موتور تلفظ دستگاه در دسترس نیست."
            }
        }
    }
}
