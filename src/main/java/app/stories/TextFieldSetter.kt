/*
 * Stores an edited text field value and clears any pending error message.
 */
package app.stories

import androidx.compose.runtime.MutableState

private fun onValueChange(
    textState: MutableState<String>,
    errorState: MutableState<String?>,
    newValue: String
) {
    textState.value = newValue
    errorState.value = null
}
