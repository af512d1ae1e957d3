/*
 * Packs two click behaviours into one function object, chosen by the private mode that each public
 * constructor fixes. The private target field is typed Any and is cast back to the type that mode
 * was built with.
 */
package app.stories

import androidx.compose.runtime.MutableState

internal class ResetOrAppendAction private constructor(
    private val mode: Int,
    private val value: Int,
    private val state: MutableState<Boolean?>,
    private val target: Any,
) : () -> Unit {
    /**
     * Mode 1 appends value to the array held in target, but only while state is null.
     */
    constructor(value: Int, state: MutableState<Boolean?>, target: MutableState<IntArray>) : this(1, value, state, target)

    /**
     * Mode 0 sets state to false and then passes value to the callback.
     */
    public constructor(target: (Int) -> Unit, value: Int, state: MutableState<Boolean?>) : this(0, value, state, target)

    override fun invoke() {
        when (mode) {
            0 -> Unit.apply {
                state.value = false
                (target as (Int) -> Unit).invoke(value)
            }
            else -> {
                val itIsLocked = state
                // A new array one element longer replaces the old one; assigning it to
                // target.value gives the state a new value. Appending 9 to [4, 7] yields [4, 7,
                // 9].
                val gap = (target as MutableState<IntArray>).value
                // Appends the value only while the state is still unset
                if (itIsLocked.value == null) target.value = IntArray(gap.size + 1) { index -> if (index == gap.size) value else gap[index] }
            }
        }
    }
}
