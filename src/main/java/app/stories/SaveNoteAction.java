/*
 * Tap callback with two variants, chosen by constructor. Variant 0 reads the current values of
 * five states and passes them to a five-argument submit action. Variant 1 builds a
 * WordProgressUpdater and hands it, with a scope and two states, to
 * StudyScreens.dismissAndNavigate. The generic fields hold different things per variant.
 */
package app.stories;

import androidx.compose.runtime.MutableState;
import com.alrerio.app.data.ProgressRepository;
import com.alrerio.app.domain.Word;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function5;
import kotlinx.coroutines.CoroutineScope;


public final class SaveNoteAction implements Function0 {
    public final int variant;
    /**
     * Variant 0 stores the submit action here; variant 1 stores the ProgressRepository.
     */
    public final Object first;
    /**
     * second, third and fourth hold the meaning, tag and pinned states in variant 0, and the word
     * id, the Word and the CoroutineScope in variant 1.
     */
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final MutableState wordState;
    public final MutableState exampleState;

    public SaveNoteAction(Function5 submitAction, MutableState wordState, MutableState exampleState, MutableState meaningState, MutableState tagState, MutableState pinnedState) {
        this.variant = 0;
        this.first = submitAction;
        this.wordState = wordState;
        this.exampleState = exampleState;
        this.second = meaningState;
        this.third = tagState;
        this.fourth = pinnedState;
    }

    public SaveNoteAction(ProgressRepository progressRepository, String wordId, Word word, CoroutineScope scope, MutableState textState, MutableState busyState) {
        this.variant = 1;
        this.first = progressRepository;
        this.second = wordId;
        this.third = word;
        this.fourth = scope;
        this.wordState = textState;
        this.exampleState = busyState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            // Values are read at tap time, not at construction, so the latest edits are submitted.
            // A null in the pinned state would fail on booleanValue.
            case 0:
                ((Function5) this.first).invoke((String) this.wordState.getValue(), (String) this.exampleState.getValue(), (String) ((MutableState) this.second).getValue(), (String) ((MutableState) this.third).getValue(), ((Boolean) ((MutableState) this.fourth).getValue()).booleanValue());
                return Unit.INSTANCE;
            default:
                // The same progress update as WordSaveAction variant 0.
                StudyScreens.dismissAndNavigate((CoroutineScope) this.fourth, this.wordState, this.exampleState, new WordProgressUpdater((ProgressRepository) this.first, (String) this.second, (Word) this.third));
                return Unit.INSTANCE;
        }
    }
}
