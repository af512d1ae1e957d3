/*
 * Runs the provider on the Default dispatcher and stores its result in the given state.
 */
package app.stories

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun <T> ResultLoader(provider: () -> T, state: MutableState<T?>) {
    state.value = withContext(Dispatchers.Default) { provider() }
}
