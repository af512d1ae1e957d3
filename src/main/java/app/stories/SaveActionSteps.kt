package app.stories

// Out of the build (README): the steps here have no caller. saveLessonWords updates a lesson's
// words through WordIdsUpdate, a class nowhere in the sources; the DataStore read and write steps
// are DataStoreImpl's own, reaching its private members.
import app.progress.WordIdsUpdate
import com.alrerio.app.data.LearningRepositoryImpl
import com.alrerio.app.domain.Word
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.withContext
import n1.H_2
import n1.b_2

private fun List<Word>.gameWordIds() = map { it.id }

suspend fun LearningRepositoryImpl.saveLessonWords(lessonId: String, input: String, words: List<Word>) {
    updateProgress(lessonId, WordIdsUpdate(input, words.gameWordIds()))
}

/**
 * Reads the stored data and its version; if reading fails with [b_2], the
 * current data is written back and the version of that write is kept.
 */
suspend fun H_2.readDataWithVersion(data: Ref.ObjectRef<Any?>, version: Ref.IntRef) {
    try {
        data.element = j()
        version.element = h().a()
    } catch (e: b_2) {
        // On b_2 the data held now is written back, and that write's version replaces the unread
        // one.
        version.element = k(data.element, true)
    }
}

/** Applies [transform] to the stored data in [context] and writes the result when it changed. */
suspend fun H_2.updateStoredData(transform: suspend (Any?) -> Any?, context: CoroutineContext): Any? {
    val current = H_2.g(this, true)
    val updated = withContext(context) { transform(current.b) }
    val stored = current.b
    // The hash taken when the data was read must still match, so a transform that mutates the
    // stored object in place fails here instead of being written.
    if ((stored?.hashCode() ?: 0) != current.c) {
        throw IllegalStateException("Data in DataStore was mutated but DataStore is only compatible with Immutable types.")
    }
    // Equal results skip the write, so an unchanged transform costs no disk update.
    if (current.b != updated) {
        k(updated, true)
    }
    return updated
}
