package app.stories

import androidx.compose.runtime.MutableState

/** Adds a word missed in an arena round to [missed] (kind 4, the only kind). */
class SelectAction(private val missed: MutableState<ArrayList<Any>>, @Suppress("UNUSED_PARAMETER") kind: Int) : (Any) -> Unit {
    override fun invoke(id: Any) {
        missed.value.add(id)
    }
}
