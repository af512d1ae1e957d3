package app.stories

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/** The word bank's filters: every word, the favourites, the words missed in games. */
enum class WordFilter { ALL, FAVORITES, MISTAKES }

/**
 * A filter chip's click (kind 17, the only kind): [choice] becomes the selection and [other] takes
 * [value].
 */
@Suppress("UNCHECKED_CAST")
internal class ChoiceClickHandler(
    private val choice: Any?,
    private val selection: MutableState<*>,
    private val other: MutableState<*>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val value: Any?,
) : () -> Unit {
    override fun invoke() {
        (selection as MutableState<Any?>).value = choice
        (other as MutableState<Any?>).value = value
    }
}

/** The story reader's bookmark chip: what a tap will do, after the bookmark's state. */
@Composable
internal fun OptionChipLabel(bookmarked: MutableState<Boolean>) {
    Text(if (bookmarked.value) "\u0646\u0634\u0627\u0646\u200c\u0634\u062f\u0647" else "\u0646\u0634\u0627\u0646 \u06a9\u0646")
}
