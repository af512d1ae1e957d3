/*
 * Tap callback with two paths. Variant 0 wraps the repository, word id and word in a
 * WordProgressUpdater and passes it, with the scope and both states, to
 * StudyScreens.dismissAndNavigate. Variant 1 uses textState as a pending marker: it stores the
 * word's id, resets busyState, and launches a WordSaveContinuation through z4.w_2.u. That
 * continuation receives the view model, wordText, the word and both states.
 */
package app.stories;

import androidx.compose.runtime.MutableState;
import com.alrerio.app.data.ProgressRepository;
import com.alrerio.app.domain.Word;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

/**
 * Runs one of two tap actions selected by variant: 1 saves through a LessonViewModel, 0 updates
 * progress through a ProgressRepository. The fields are shared, so repository and wordText hold
 * different things per variant.
 */
public final class WordSaveAction implements Function0 {
    public final int variant;

    /**
     * Shared by both variants and passed unchanged to the updater or the continuation.
     */
    public final Word word;
    public final CoroutineScope scope;
    public final MutableState textState;
    public final MutableState busyState;
    public final Object repository;
    public final String wordText;

    public WordSaveAction(Word word, CoroutineScope scope, MutableState textState, MutableState busyState, LessonViewModel repository, String wordText) {
        this.variant = 1;
        this.word = word;
        this.scope = scope;
        this.textState = textState;
        this.busyState = busyState;
        this.repository = repository;
        this.wordText = wordText;
    }

    public WordSaveAction(ProgressRepository progressRepository, String wordId, Word word, CoroutineScope scope, MutableState textState, MutableState busyState) {
        this.variant = 0;
        this.repository = progressRepository;
        this.wordText = wordId;
        this.word = word;
        this.scope = scope;
        this.textState = textState;
        this.busyState = busyState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                ProgressRepository progressRepository = (ProgressRepository) this.repository;
                WordProgressUpdater updater =
                        new WordProgressUpdater(progressRepository, this.wordText, this.word);
                CoroutineScope scope = this.scope;
                MutableState textState1 = this.textState;
                MutableState busyState1 = this.busyState;
                StudyScreens.dismissAndNavigate(scope, textState1, busyState1, updater);
                return Unit.INSTANCE;
            default:
                Word word1 = this.word;
                MutableState textState = this.textState;
                // Only start a save when none is pending.
                if (textState.getValue() == null) {
                    // Example: the first tap on a word with id "a1" stores "a1", and a second tap
                    // before textState returns to null does nothing.
                    textState.setValue(word1.getId());
                    // busyState is reset to false before the launch, so the continuation starts
                    // from false.
                    this.busyState.setValue(Boolean.FALSE);
                    // Both states are handed to the continuation. Nothing in this method clears
                    // textState, so the pending marker stays set until other code clears it.
                    z4.w_2.u(this.scope, null, new WordSaveContinuation((LessonViewModel) this.repository, this.wordText, word1, this.busyState, textState, null), 3);
                }
                return Unit.INSTANCE;
        }
    }
}
