// Stands for kotlinx.coroutines.flow.StateFlowKt: c(value) is MutableStateFlow(value).
package C4

import kotlinx.coroutines.flow.MutableStateFlow

object L_2 {
    @JvmStatic
    fun <T> c(value: T): MutableStateFlow<T> = MutableStateFlow(value)
}
