package app.stories

import androidx.compose.runtime.MutableState
import app.util.ErrorInfo
import app.util.ErrorListener

/**
 * Any error sets the flag to true, and the error's details are ignored.
 */
class ErrorFlagSetter(val state: MutableState<Boolean>) : ErrorListener {
    override fun onError(error: ErrorInfo) {
        state.value = true
    }
}
