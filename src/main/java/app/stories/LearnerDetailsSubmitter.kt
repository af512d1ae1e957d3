/*
 * Builds a learner details record from the form's text states and hands it, with the completion
 * callback, to the view model.
 */
package app.stories

import androidx.compose.runtime.MutableState
import com.alrerio.app.domain.LearnerDetails

class LearnerDetailsSubmitter(
    val viewModel: LessonViewModel,
    val gradeLevel: Int,
    val onDone: () -> Unit,
    val firstName: MutableState<String>,
    val lastName: MutableState<String>,
    val region: MutableState<String>,
    val school: MutableState<String>,
    val subject: MutableState<String>,
    val gradeInput: MutableState<String>,
) : () -> Unit {
    override operator fun invoke() {
        // Only the names are trimmed. A grade input that is not a whole number becomes 0, separate
        // from the fixed gradeLevel.
        viewModel.submitLearnerDetails(
            com.alrerio.app.domain.LearnerDetails(
                firstName.value.trim(),
                lastName.value.trim(),
                gradeLevel,
                region.value,
                school.value,
                subject.value,
                gradeInput.value.toIntOrNull() ?: 0,
            ),
            onDone,
        )
    }
}
