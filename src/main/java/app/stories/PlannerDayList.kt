/*
 * Builds one day row of a planner list, where the item index counts days from today. Each row
 * works out its date and whether the weekday is a study day. Sessions are built only for study
 * days. The date, sessions, completed days, store and the shared settings and selection states go
 * to PlannerDayContent.
 */
package app.stories

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.alrerio.app.data.SignatureStore
import com.alrerio.app.domain.AlrerioPlannerSettings
import java.time.LocalDate

class PlannerDayList(
    val settingsState: MutableState<AlrerioPlannerSettings>,
    val doneDays: Set<String>,
    val repository: SignatureStore,
    val selectedIndex: MutableIntState,
) : (v.c_2, Int, L.o_2, Int) -> Unit {
    override fun invoke(
        scope: v.c_2,
        index: Int,
        composer: L.o_2,
        changed: Int
    ) {
        var dirty = changed
        // When neither bit of 0x30 is set in changed, one is filled in from composer.e(index): 32
        // when it returns true, 16 otherwise. The skip test below reads these bits.
        if ((changed and 0x30) == 0) {
            dirty = changed or (if (composer.e(index)) 32 else 16)
        }
        // Skip when the index is unchanged and the composer allows skipping.
        if ((dirty and 0x91) == 144 && composer.x()) {
            composer.O()
        } else {
            // The date comes from LocalDate.now() on every pass. Index 0 is today and index 7 is
            // the same weekday one week later.
            val date = LocalDate.now().plusDays(index.toLong())
            // DayOfWeek.value runs from 1 for Monday to 7 for Sunday, so studyDays must hold those
            // numbers; for example, a Saturday checks contains(6).
            val isStudyDay = settingsState.value.studyDays.contains(date.dayOfWeek.value)
            // Non-study days get an empty session list rather than calling buildSessions.
            val sessions = if (isStudyDay) buildSessions(settingsState.value, date.dayOfWeek.value) else emptyList()
            val modifier = androidx.compose.foundation.layout.c_2.c(X.o_2.a, 1.0f)
            r4.a_2.g(
                modifier,
                null,
                T.j_2.d(
                    1272831623,
                    PlannerDayContent(
                        isStudyDay,
                        sessions,
                        index,
                        date,
                        doneDays,
                        repository,
                        settingsState,
                        selectedIndex,
                    ),
                    composer,
                ),
                composer,
                390,
                2,
            )
        }
    }
}
