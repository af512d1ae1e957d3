package app.stories

import com.alrerio.app.domain.AlrerioPlannerSettings

class PlannerDurationAction(val minutes: Int, val settingsState: L.Y_2<Any?>, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        val settingsState = settingsState
        when (kind) {
            0 -> {
                val settings = settingsState.value as AlrerioPlannerSettings
                // Kind 0 changes only the daily minutes and leaves the sessions as they are.
                settingsState.value = settings.copy(minutesPerDay = minutes)
            }

            else -> {
                val settings = settingsState.value as AlrerioPlannerSettings
                val minutes = minutes
                // The sessions a day follow the minutes: up to 15 gives 1, 16 to 30 gives 2, and
                // above 30 gives 3. For example, 20 minutes gives 2.
                settingsState.value = settings.copy(
                    minutesPerDay = minutes,
                    sessionsPerDay = if (minutes <= 15) 1 else if (minutes <= 30) 2 else 3
                )
            }
        }
        return Unit
    }
}
