package app.stories

import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.delay
import java.time.LocalDate
import java.time.LocalTime

class DailyDateUpdater(private val dateScope: ProduceStateScope<LocalDate>) {

    // Refreshes the date at least once a minute and again shortly after midnight.
    suspend fun run() {
        while (true) {
            dateScope.value = LocalDate.now()
            // The time left until midnight is clamped to 0.5–60 s. At 23:59:59.800 it is 200 ms,
            // raised to 500, so the next read falls past midnight.
            val untilMidnightMs = (86_400_000 - LocalTime.now().toNanoOfDay() / 1_000_000)
                .coerceIn(500L, 60_000L)
            delay(untilMidnightMs)
        }
    }
}
