// Stands for kotlinx.coroutines.flow.MutableStateFlow (StateFlowImpl): compareAndSet is named i.
// of() hands a flow of the coroutine library to the app's Java classes, which type theirs as W_2.
package C4

import kotlinx.coroutines.flow.MutableStateFlow

interface W_2 : MutableStateFlow<Any?> {
    fun i(expect: Any?, update: Any?): Boolean = compareAndSet(expect, update)

    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun of(flow: MutableStateFlow<*>): W_2 = flow as? W_2 ?: StateFlowOf(flow as MutableStateFlow<Any?>)
    }
}

private class StateFlowOf(flow: MutableStateFlow<Any?>) : W_2, MutableStateFlow<Any?> by flow
