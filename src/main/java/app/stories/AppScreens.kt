@file:JvmName("AppScreens")

package app.stories

import androidx.compose.runtime.MutableState

/** Writes [value] into a Boolean state holder (FlagSetter's fallback case). */
fun setBoolState(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}
