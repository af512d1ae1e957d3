/*
 * Recomputes the remaining seconds from the elapsed-realtime clock, which keeps counting through
 * device sleep, and returns as soon as the value it writes is zero or below.
 */
package app.stories

import android.os.SystemClock
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import com.alrerio.app.domain.ExerciseRules
import kotlinx.coroutines.delay

/** Refreshes [remainingState] every 250 ms until no seconds are left. */
suspend fun tickCountdown(startTime: MutableLongState, remainingState: MutableIntState) {
    do {
        remainingState.intValue = ExerciseRules.remainingSeconds(
            startTime.longValue + 999,
            SystemClock.elapsedRealtime(),
        )
        if (remainingState.intValue > 0) delay(250)
    } while (remainingState.intValue > 0)
}
