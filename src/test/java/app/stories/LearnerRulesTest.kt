package app.stories

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.alrerio.app.data.SignatureStore
import com.alrerio.app.data.WeekStats
import com.alrerio.app.domain.AlrerioActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate

/** The rules the learner tools rest on, over SignatureStore on real SharedPreferences. */
@RunWith(RobolectricTestRunner::class)
class LearnerRulesTest {
    private val store = SignatureStore(ApplicationProvider.getApplicationContext<Context>())
    private val today = LocalDate.of(2026, 2, 14)

    @Test fun weekStatsCountTheSevenDaysEndingToday() {
        fun on(date: LocalDate, kind: String) = AlrerioActivity("$date-$kind", kind, date.toString())
        store.saveJson(
            listOf(
                on(today, "story"), on(today, "mission"), on(today, "mission"), on(today.minusDays(1), "note"),
                on(today.minusDays(6), "mistake"), on(today.minusDays(6), "mistake_mastered"),
                // Eight days back is outside the week.
                on(today.minusDays(7), "story"),
            ),
            "activities",
        )
        store.addCoins(35)
        assertEquals(setOf(today, today.minusDays(1), today.minusDays(6)).map { it.toString() }.toSet(), store.getActiveDays(today))
        // The streak counts up to the real today, which these dates are far from.
        assertEquals(WeekStats(1, 2, 1, 1, 1, 3, 35, 0), store.getWeekStats(today))
    }
}
