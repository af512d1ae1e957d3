/*
 * Shows the day's missions from vm.signatureStore with a title, a progress item, one row per
 * mission and a bonus button. refresh is also handed to each mission row and to ActionRunner2, and
 * it is the only key that makes the missions and the bonus flag be read again from the store.
 */
@file:JvmMultifileClass
@file:JvmName("LearnerScreens")

package app.stories

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import java.time.LocalDate

/** Daily missions (route "missions"): today's three, the day's progress and the daily bonus chest. */
@Composable
fun DailyProgress(vm: LessonViewModel) {
    val store = vm.signatureStore
    val refresh = remember { mutableIntStateOf(0) }
    val today = LocalDate.now()
    val missions = remember(refresh.intValue) { store.getDailyMissions(today) }
    val done = missions.count { it.completed }
    // The bonus counts as taken when the stored daily_bonus string equals today's ISO date; a
    // missing key yields the empty default, which never matches.
    val bonusTaken = remember(refresh.intValue) { store.prefs.getString("daily_bonus", "") == today.toString() }
    LazyColumn(contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        screenTitle("ماموریت\u200cهای امروز", "سطح سکه ${store.getCoinLevel()} از ۵")
        item { LessonProgressLambda(missions, done, store, 1)() }
        items(missions.size) { index -> MissionOrMistakeItem(0, missions, store, refresh)(index) }
        // An empty mission list gives done == size == 0, so the button is then enabled unless the
        // bonus is taken.
        item {
            // ActionRunner2 kind 11 pays the bonus only when all missions are done, once a day.
            Button(onClick = { ActionRunner2(11, store, refresh)() }, enabled = done == missions.size && !bonusTaken, modifier = Modifier.fillMaxWidth()) {
                Text(if (bonusTaken) "جایزه امروز گرفته شد" else "باز کردن Chest · +۲۰ VC")
            }
        }
    }
}

