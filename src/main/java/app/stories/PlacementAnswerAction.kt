package app.stories

import com.alrerio.app.domain.PlacementQuestion

/**
 * Records [option] as the answer to [question]: a tap on the option's card (kind 0) or on its
 * radio button (kind 1) does the same. A later tap on another option replaces it.
 */
class PlacementAnswerAction(
    private val answers: MutableMap<in String, in String>,
    private val question: PlacementQuestion,
    private val option: String,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        answers[question.id] = option
    }
}
