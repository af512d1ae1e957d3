/*
 * Runs a suspend save action and replaces any exception except cancellation with a fixed Persian
 * error message. The loading flag is cleared in every case. run never sets loading to true and
 * never clears an earlier error.
 */
package app.stories

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CancellationException

class SubmitJob(
    private val action: suspend () -> Unit,
    private val errorState: MutableState<String?>,
    private val loadingState: MutableState<Boolean>,
) {
    suspend fun run() {
        try {
            action()
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            errorState.value = "ذخیره روی دستگاه انجام نشد. دوباره تلاش کن."
        } finally {
            loadingState.value = false
        }
    }
}
