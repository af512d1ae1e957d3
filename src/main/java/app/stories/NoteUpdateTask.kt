/*
 * Applies one change to the note whose id matches, chosen by mode: 0 flips its pinned flag and
 * sets updatedAt to now, and any other mode drops it. Both branches read the full list, pass the
 * new list to saveJson under "notes", then bump the shared counter.
 */
package app.stories

import com.alrerio.app.data.SignatureStore
import com.alrerio.app.domain.AlrerioNote
import androidx.compose.runtime.MutableIntState as IntState

class NoteUpdateTask(
    private val mode: Int,
    private val notesRepository: SignatureStore,
    private val note: AlrerioNote,
    private val callback: IntState,
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> {
                val target = note.id
                val oldList = notesRepository.getNotes()
                val newList: List<AlrerioNote> = oldList.map { currentNote ->
                    if (currentNote.id == target) { currentNote.copy(pinned = !currentNote.pinned, updatedAt = System.currentTimeMillis()) } else { currentNote }
                }
                notesRepository.saveJson(newList, "notes")
                // If no note has the id, the unchanged list is still saved and the counter still
                // rises.
                callback.intValue += 1
            }
            else -> {
                val target = note.id
                val oldList = notesRepository.getNotes()
                val newList: List<AlrerioNote> = oldList.filter { currentNote -> currentNote.id != target }
                notesRepository.saveJson(newList, "notes")
                callback.intValue += 1
            }
        }
    }
}
