/*
 * Callback that saves or unsaves a word according to a Boolean flag, but skips the change when the
 * content is tagged with either of two blocking channel or status values.
 */
package app.stories

import app.util.TextHelpers
import com.alrerio.app.domain.Content
import com.alrerio.app.domain.Word

internal class ContentFilterAction(
    private val content: Content,
    private val viewModel: LessonViewModel,
    private val word: Word
) : (Any?) -> Unit {

    override fun invoke(checked: Any?) {
        // Any argument that is not a Boolean throws ClassCastException.
        val booleanValue = checked as Boolean
        if (!(TextHelpers.hasDataValue(
                content,
                "curriculum_channel",
                "staging014"
            ) || TextHelpers.hasDataValue(content, "release_status", "qa_draft"))
        ) {
            viewModel.runAction { viewModel.toggleSavedWord(word, booleanValue) }
        }
    }
}
