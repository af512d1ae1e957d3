/*
 * Runs one of three deferred actions, chosen by the constructor used. Two send a phone number and
 * the selected flag to LessonViewModel.requestSmsCode: one reads the number from a state holder,
 * the other from a PendingPhone. The third toggles a skill in the planner settings kept in a state
 * holder. Each constructor fixes kind and stores its inputs in target and source, and invoke casts
 * them back by kind.
 */
package app.stories

import com.alrerio.app.domain.AlrerioPlannerSettings

class PlannerNumberAction : () -> Any? {
    val kind: Int
    val target: Any?
    val source: Any?
    val selected: Boolean

    constructor(viewModel: LessonViewModel, entry: PendingPhone, selected: Boolean) {
        kind = 1
        target = viewModel
        source = entry
        this.selected = selected
    }

    constructor(viewModel: LessonViewModel, selected: Boolean, numberState: L.Y_2<Any?>) {
        kind = 0
        target = viewModel
        this.selected = selected
        source = numberState
    }

    constructor(settingsState: L.Y_2<Any?>, selected: Boolean, skill: String) {
        kind = 2
        source = settingsState
        this.selected = selected
        target = skill
    }

    override fun invoke(): Any? {
        val target = target
        val selected = selected
        val source = source
        when (kind) {
            0 -> {
                // The number is read from the state when the action runs, not when it is built.
                val number = (source as L.Y_2<Any?>).value as String
                val viewModel = target as LessonViewModel
                viewModel.requestSmsCode(number, selected)
            }

            1 -> {
                val number = (source as PendingPhone).phone
                val viewModel = target as LessonViewModel
                viewModel.requestSmsCode(number, selected)
            }

            else -> {
                val settingsState = source as L.Y_2<Any?>
                val skills = c4.p_2.H0((settingsState.value as AlrerioPlannerSettings).focusSkills)
                val skill = target as String
                // A selected skill is only dropped while more than two remain
                if (selected && skills.size > 2) {
                    skills.remove(skill)
                } else {
                    // Removal happens only above two, so it never leaves fewer than two skills: 3
                    // skills with a selected one give 2, while with 2 skills add is called
                    // instead.
                    skills.add(skill)
                }
                val focusSkills = c4.p_2.E0(skills)
                settingsState.value = (settingsState.value as AlrerioPlannerSettings).copy(focusSkills = focusSkills)
            }
        }
        return Unit
    }
}
