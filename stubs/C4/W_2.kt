// Stands for kotlinx.coroutines.flow.MutableStateFlow (StateFlowImpl): compareAndSet is named i.
package C4

import kotlinx.coroutines.flow.MutableStateFlow

interface W_2 : MutableStateFlow<Any?> {
    fun i(expect: Any?, update: Any?): Boolean = compareAndSet(expect, update)
}
