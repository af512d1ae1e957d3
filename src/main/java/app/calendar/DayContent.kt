package app.calendar

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import java.time.LocalDate

/** One day of the streak row (ScreenItemContent's last kind; 17, the only kind): its day of the month. */
fun DayContent(@Suppress("UNUSED_PARAMETER") kind: Int, day: LocalDate): @Composable () -> Unit = {
    Text(day.dayOfMonth.toString(), Modifier.padding(horizontal = 10.dp, vertical = 6.dp))
}
