package app.stories

import androidx.compose.runtime.MutableState

/**
 * A new notebook entry of [type] (the notebook header's type chips): no note in the editor, the
 * type preset and the editor open, as NotebookScreen's "new note" does. Kind 0 is the only kind.
 */
@Suppress("UNCHECKED_CAST")
internal class SelectEntryTypeAction(
    private val type: String,
    private val note: MutableState<*>,
    private val category: MutableState<*>,
    private val open: MutableState<*>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : () -> Unit {
    override fun invoke() {
        (note as MutableState<Any?>).value = null
        (category as MutableState<Any?>).value = type
        (open as MutableState<Any?>).value = true
    }
}

/** The notebook header's add button: a new entry of the editor's default type, "general". */
internal class NewEntryAction(
    private val note: MutableState<*>,
    private val category: MutableState<*>,
    private val open: MutableState<*>,
) : () -> Unit {
    override fun invoke() = SelectEntryTypeAction("general", note, category, open, 0).invoke()
}
