package app.stories

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.FilledTonalButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.lesson.ui.CardText
import app.words.WordDetails
import com.alrerio.app.data.ProgressRepository
import com.alrerio.app.domain.Word
import kotlinx.coroutines.CoroutineScope

// Split off StoryCardContent.kt, whose story card joins without it.
/**
 * Body of a word card: the word, its meaning, the example when it is not blank, word details
 * and an action button that is disabled while [savedState] is true.
 */
class WordCardContent(
    private val word: Word,
    private val languageCode: String,
    private val scope: CoroutineScope,
    private val repository: ProgressRepository,
    private val sourceId: String,
    private val savedState: MutableState<Boolean>,
    private val resultState: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier.padding(14.dp),
            verticalArrangement = Arrangement.spacedBy(7.dp),
        ) {
            CardText(word.word, Modifier, true)
            CardText(word.meaning)
            // An empty or whitespace-only example is skipped rather than shown as a blank line.
            if (word.example.isNotBlank()) {
                CardText(word.example)
            }
            WordDetails(word, languageCode)
            FilledTonalButton(
                onClick = remember(scope, repository, sourceId, word) {
                    WordSaveAction(repository, sourceId, word, scope, savedState, resultState)
                },
                enabled = !savedState.value,
                content = ContentLambdas.learnedButtonContent,
            )
        }
    }
}
