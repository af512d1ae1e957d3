/*
 * NoteSaver builds a note from the form values and writes the whole note list back under "notes".
 * It then logs a "note" activity, bumps a shared counter so observers can reload, and clears the
 * saving flag.
 */
package app.stories

import com.alrerio.app.data.SignatureStore
import com.alrerio.app.domain.AlrerioNote
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

/** Saves a new note, or replaces the note currently being edited, in storage. */
class NoteSaver(
    private val repository: SignatureStore,
    private val editingNote: MutableState<AlrerioNote?>,
    private val notifier: MutableIntState,
    private val saving: MutableState<Boolean>,
) : Function5<String, String, String, String, Boolean, Unit> {

    /**
     * A blank category or language keeps the edited note's value; for a new note it falls back to
     * "general" or "all".
     */
    override fun invoke(title: String, body: String, cat: String, lang: String, _pin: Boolean) {
        val existingId = editingNote.value?.id
        val now = System.currentTimeMillis()
        val all = ArrayList(repository.getNotes())
        // If the edited id is no longer stored, existing is null and the note is saved under a
        // fresh "note-<millis>" id.
        val existing = existingId?.let { eid -> all.firstOrNull { it.id == eid } }
        val note = AlrerioNote(
            id         = existing?.id ?: "note-$now",
            title      = title.trim(),
            body       = body.trim(),
            createdAt  = existing?.createdAt ?: now,
            updatedAt  = now,
            category   = cat.ifBlank { existing?.category ?: "general" },
            languageCode = lang.ifBlank { existing?.languageCode ?: "all" },
            pinned     = _pin,
        )
        // Removing by id and then appending replaces an edited note and moves it to the end; a new
        // id removes nothing.
        all.apply {
            removeAll { it.id == note.id }
            add(note)
        }
        repository.saveJson(all, "notes")
        repository.addActivity("note")
        // The saving flag is cleared only after both repository calls return, so it stays true if
        // either throws.
        notifier.intValue++
        saving.value = false
    }
}
