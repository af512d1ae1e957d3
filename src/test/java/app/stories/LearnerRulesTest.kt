/*
 * Tests the rules under the learner tools directly, without screens. It covers week stats and
 * active days built from saved activities, a daily mission paying once, and planner weekly minutes
 * and session splitting. It also covers the planner wizard's duration step, the video resume
 * position, and the player retry action. SignatureStore writes real SharedPreferences, and
 * activities are stored as JSON under the key activities.
 */
package app.stories

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.alrerio.app.data.SignatureStore
import com.alrerio.app.data.WeekStats
import com.alrerio.app.domain.AlrerioActivity
import org.junit.Assert.assertEquals
import androidx.compose.runtime.mutableIntStateOf
import androidx.media3.exoplayer.ExoPlayer
import com.alrerio.app.domain.AlrerioPlannerSettings
import java.lang.reflect.Proxy
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate

/** The rules the learner tools rest on, over SignatureStore on real SharedPreferences. */
@RunWith(RobolectricTestRunner::class)
class LearnerRulesTest {
    private val store = SignatureStore(ApplicationProvider.getApplicationContext<Context>())
    /**
     * A fixed day keeps the seven-day window independent of the clock.
     */
    private val today = LocalDate.of(2026, 2, 14)

    @Test fun weekStatsCountTheSevenDaysEndingToday() {
        // Each activity's id joins its date and kind, and its date is stored as the ISO string.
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
        // Six of the seven activities fall inside the window. WeekStats then reads 1 story, 2
        // missions, 1 note, 1 mistake, 1 mastered, 3 active days, these 35 coins and a streak of
        // 0.
        store.addCoins(35)
        // Six activities spread over only three distinct days give three active days.
        assertEquals(setOf(today, today.minusDays(1), today.minusDays(6)).map { it.toString() }.toSet(), store.getActiveDays(today))
        // The streak counts up to the real today, which these dates are far from.
        assertEquals(WeekStats(1, 2, 1, 1, 1, 3, 35, 0), store.getWeekStats(today))
    }

    @Test fun aMissionPaysItsCoinsOnce() {
        // Missions are read for the real date, since this is what ActionHandler works on.
        val mission = store.getDailyMissions(LocalDate.now())[0]
        val refresh = mutableIntStateOf(0)
        // The handler is invoked twice. The refresh counter rises on both calls, but only the
        // first may pay.
        repeat(2) { ActionHandler(store, mission, refresh, 0)() }
        // The coins equal a single reward, so the second call added nothing.
        assertEquals(mission.reward, store.prefs.getInt("coins", 0))
        assertEquals(listOf(true, 1), listOf(store.getDailyMissions(LocalDate.now())[0].completed, store.getActivities().count { it.kind == "mission" }))
        assertEquals(2, refresh.intValue)
    }

    @Test fun plannerWeeksAddTheDailyMinutesOfEachStudyDay() {
        // 45 minutes on 3 days gives 135. Split over 2 sessions, 45 gives 22 each and the leftover
        // minute is dropped.
        val plan = AlrerioPlannerSettings(minutesPerDay = 45, studyDays = listOf(1, 3, 5), focusSkills = listOf("grammar", "listening"), sessionsPerDay = 2)
        assertEquals(135, weeklyMinutes(plan))
        // 30 minutes on all 7 days gives 210.
        assertEquals(210, weeklyMinutes(AlrerioPlannerSettings(minutesPerDay = 30, studyDays = (1..7).toList())))
        // Two sessions share the 45 minutes; the skills take turns from one weekday to the next.
        assertEquals(listOf("listening" to 22, "grammar" to 22), buildSessions(plan, 1).map { it.skill to it.minutes })
        // On weekday 2 the order flips back to grammar first.
        assertEquals(listOf("grammar", "listening"), buildSessions(plan, 2).map { it.skill })
    }

    @Test fun theWizardSetsSessionsFromTheMinutes() {
        val plan = androidx.compose.runtime.mutableStateOf<Any?>(AlrerioPlannerSettings(focusSkills = listOf("grammar", "listening", "reading")))
        // With three focus skills, both 20 and 45 minutes come out as two sessions per day.
        PlannerDurationAction(20, plan, 1)()
        assertEquals(20 to 2, (plan.value as AlrerioPlannerSettings).let { it.minutesPerDay to it.sessionsPerDay })
        PlannerDurationAction(45, plan, 0)()
        assertEquals(45 to 2, (plan.value as AlrerioPlannerSettings).let { it.minutesPerDay to it.sessionsPerDay })
    }

    @Test fun theResumePositionRestartsNearTheEnd() {
        // This is the preferences file that saveResumePosition writes to.
        val prefs = ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("alrerio_classroom50_resume", Context.MODE_PRIVATE)
        fun save(duration: Long, position: Long): Long {
            // The proxy answers only getDuration and getCurrentPosition. Any other call returns
            // null, which fails for any method with a primitive result.
            val player = Proxy.newProxyInstance(ExoPlayer::class.java.classLoader, arrayOf(ExoPlayer::class.java)) { _, method, _ ->
                when (method.name) { "getDuration" -> duration; "getCurrentPosition" -> position; else -> null }
            } as ExoPlayer
            saveResumePosition(player, prefs, "u1:v1")
            return prefs.getLong("u1:v1", -1)
        }
        // With a 600000 duration, 596999 is kept but 597000 is reset to 0. A position with 3000 ms
        // or less remaining restarts from the beginning.
        assertEquals(120_000L, save(600_000, 120_000))
        assertEquals(596_999L, save(600_000, 596_999))
        assertEquals(0L, save(600_000, 597_000))
        // An unknown duration keeps the position as it is.
        assertEquals(598_500L, save(androidx.media3.common.C.TIME_UNSET, 598_500))
    }

    @Test fun aRetryPreparesThePlayerAgainAndPlays() {
        // A real ExoPlayer is built so the retry's effect on playbackState and playWhenReady can
        // be read back.
        val player = ExoPlayer.Builder(ApplicationProvider.getApplicationContext()).build()
        player.setMediaItem(androidx.media3.common.MediaItem.fromUri("https://audio.example/a.mp3"))
        val error = androidx.compose.runtime.mutableStateOf<Any?>("failed")
        // The action must clear the error state, leave the player buffering rather than idle, and
        // set it to play.
        PlayerResetAction(player, error, 0)()
        // Stopped and not prepared again, the player would stay idle.
        assertEquals(listOf(null, androidx.media3.common.Player.STATE_BUFFERING, true), listOf(error.value, player.playbackState, player.playWhenReady))
        player.release()
    }
}
