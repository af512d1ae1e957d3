package app.calendar

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.stories.weekdayLabel
import java.time.LocalDate

/** One day of the streak row (ScreenItemContent's last kind; 17, the only kind): its weekday's initial, as the week card labels its days. */
fun DayContent(@Suppress("UNUSED_PARAMETER") kind: Int, day: LocalDate): @Composable () -> Unit = {
    Text(weekdayLabel(day.dayOfWeek.value).take(1), Modifier.padding(horizontal = 10.dp, vertical = 6.dp))
}
