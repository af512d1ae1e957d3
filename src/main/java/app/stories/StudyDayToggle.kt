/*
 * Flips one weekday in the planner settings' studyDays. The stored list is replaced only when at
 * least one day remains afterwards.
 */
package app.stories

import androidx.compose.runtime.MutableState
import com.alrerio.app.domain.AlrerioPlannerSettings

class StudyDayToggle(
    val settingsState: MutableState<AlrerioPlannerSettings>,
    val selected: Boolean,
    val day: Int,
) : () -> Unit {
    override fun invoke() {
        var days = settingsState.value.studyDays.toMutableSet()
        if (selected) days.remove(day) else days.add(day)
        // A set keeps adds from duplicating a day, and a newly added day lands at the end of the
        // list.
        val newDays = days.toList()
        // At least one study day has to stay selected
        if (newDays.isNotEmpty()) {
            settingsState.value = settingsState.value.copy(studyDays = newDays)
        }
    }
}
