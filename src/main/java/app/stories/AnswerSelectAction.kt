package app.stories

/**
 * Records [option] as the answer to the story question at [index]: a tap on the option's card
 * (kind 0) or on its radio button (kind 1) does the same. A later tap on another option replaces
 * it.
 */
class AnswerSelectAction(
    private val answers: MutableMap<Any?, Any?>,
    private val index: Int,
    private val option: String,
    private val kind: Int,
) : p4.a_2 {
    override fun a(): Any? {
        answers[index] = option
        return Unit
    }
}
