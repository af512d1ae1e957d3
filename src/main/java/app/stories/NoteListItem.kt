/*
 * Returns a lazy-list item builder that draws the note at the given index as a clickable card. The
 * index must be within the bounds of notes, or the lookup throws. A click marks the note as
 * selected and puts the shared flags into edit mode. The card body also gets the store and the
 * navigation state.
 */
package app.stories

import app.lesson.ui.GlassCard as ActionCard
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.alrerio.app.data.SignatureStore
import com.alrerio.app.domain.AlrerioNote

internal fun noteListItem(
    notes: List<AlrerioNote>,
    selectedState: MutableState<AlrerioNote?>,
    editState: MutableState<Boolean>,
    deleteState: MutableState<Boolean>,
    store: SignatureStore,
    onNavigate: MutableIntState,
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val note = notes[index]

    // هر یادداشت هندلر مخصوص خودش را دارد
    val onSelect = remember(note) {
        {
            // The handler is remembered per note, so it is rebuilt only when an index maps to a
            // different note. Setting edit on and delete off in one handler keeps the two modes
            // from being active together.
            selectedState.value = note
            editState.value = true
            deleteState.value = false
        }
    }

    ActionCard(modifier = Modifier.fillMaxWidth(), onClick = onSelect) {
        NoteCardBody(note, store, onNavigate)
    }
}
