/*
 * Runs repo.load on the Default dispatcher and publishes its Long result into the produced state.
 */
package app.stories

import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadFromRepo(
    result: ProduceStateScope<Long>,
    repo: LessonViewModel,
    tag: String,
    query: String
) {
    result.value = withContext(Dispatchers.Default) { repo.load(tag, query) }
}
