/*
 * Applies one fixed change to a MutableState, picked by actionId. The change sets false, true,
 * "all", null or a fresh random UUID string, toggles a Boolean, or drops the last entry of an
 * IntArray. Toggles cast the current value to Boolean, so the state must hold one, and any
 * unlisted id also toggles.
 */
package app.stories

import androidx.compose.runtime.MutableState
import java.util.UUID

class StateSetterAction(private val state: MutableState<Any?>, private val actionId: Int) : () -> Unit {
    override fun invoke() {
        when (actionId) {
            0 -> state.value = false
            1 -> state.value = true
            2 -> state.value = !(state.value as Boolean)
            3 -> state.value = !(state.value as Boolean)
            4 -> state.value = "all"
            5 -> state.value = !(state.value as Boolean)
            6 -> state.value = !(state.value as Boolean)
            7 -> state.value = false
            8 -> state.value = false
            9 -> state.value = !(state.value as Boolean)
            10 -> state.value = true
            11 -> {
                // Drops the last element.
                val values = state.value as IntArray
                // For example, [3, 5, 7] becomes [3, 5]. An empty array stays empty because the
                // count is floored at zero.
                state.value = values.take((values.size - 1).coerceAtLeast(0)).toIntArray()
            }
            12 -> state.value = true
            13 -> state.value = true
            14 -> state.value = UUID.randomUUID().toString()
            15 -> state.value = true
            16 -> state.value = false
            17 -> state.value = !(state.value as Boolean)
            18 -> state.value = true
            19 -> state.value = false
            20 -> state.value = null
            21 -> state.value = false
            else -> state.value = !(state.value as Boolean)
        }
    }
}
