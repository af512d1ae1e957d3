package app.stories

import android.os.SystemClock
import androidx.compose.runtime.MutableState
import com.alrerio.app.data.ReferralSummary
import kotlinx.coroutines.delay

// Ticks once a second: server time (seconds) advanced by the realtime elapsed since startRealtime.
internal suspend fun startRealtime(
    summary: ReferralSummary?,
    startRealtime: Long,
    timeState: MutableState<Long>
) {
    while (true) {
        val serverNow = summary?.server_now ?: 0L
        // Elapsed milliseconds floor to whole seconds (2500 ms adds 2), and a null summary starts
        // the count from 0.
        timeState.value = serverNow + ((SystemClock.elapsedRealtime() - startRealtime) / 1000L)
        delay(1000)
    }
}
