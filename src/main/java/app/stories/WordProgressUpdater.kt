/*
 * Suspend action that sends one word's progress for a language as a StateUpdateAction of its id
 * and 12.
 */
package app.stories

import com.alrerio.app.data.ProgressRepository
import com.alrerio.app.domain.Word

internal class WordProgressUpdater(
    private val repository: ProgressRepository,
    private val languageCode: String,
    private val word: Word
) : suspend () -> Unit {
    override suspend fun invoke() {
        repository.updateProgress(languageCode, StateUpdateAction(word.id, 12))
    }
}
