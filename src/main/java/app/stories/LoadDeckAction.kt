package app.stories

import androidx.compose.runtime.ProduceStateScope
import java.util.concurrent.CancellationException

// Loads a deck and publishes either the ready state or the error state; cancellation is passed on.
class LoadDeckAction(
    private val viewModel: LessonViewModel,
    private val courseId: String,
    private val unitId: String,
    private val deckId: String?,
) {
    suspend operator fun invoke(stateHolder: ProduceStateScope<Any?>) {
        val result = try {
            val deck = viewModel.loadDeck(courseId, unitId, deckId)
            ReadyState(deck)
        } catch (error: CancellationException) {
            throw error
        } catch (e: Exception) {
            DeckError
        }
        // Only reached when the load did not throw or failed without cancellation, so the state is
        // written exactly once per call.
        stateHolder.value = result
    }
}
