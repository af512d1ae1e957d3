/*
 * Drives a produceState countdown: about every 200 ms it stores the milliseconds left until
 * endTime, and stops once that reaches zero.
 */
package app.stories

import android.os.SystemClock
import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.delay

class CountdownCoroutine(
    private val endTime: Long,
) : suspend (ProduceStateScope<Long>) -> Unit {
    override suspend fun invoke(this_produceState: ProduceStateScope<Long>) {
        while (this_produceState.value > 0L) {
            delay(200)
            // Clamped at zero so the loop condition fails once the deadline passes.
            this_produceState.value =
                (this.endTime - SystemClock.elapsedRealtime()).coerceAtLeast(0L)
        }
    }
}
