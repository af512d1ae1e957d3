package app.stories

import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Loads off the main thread and publishes the result into the produced state.
internal suspend fun StoryLoader(
    source: LessonViewModel,
    query: String,
    language: String,
    state: ProduceStateScope<Any?>,
) {
    // Assignment runs after withContext returns, back on the caller's dispatcher.
    state.value = withContext(Dispatchers.Default) {
        source.repository.loc.createDeck(query, language, null)
    }
}
