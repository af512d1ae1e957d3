/*
 * Zero-argument callback whose mode picks one of two view-model actions for a single content item.
 * Mode 0 sets the shared state to true and then starts a quiz on the content. Any other mode reads
 * the answers map from that same state and submits it under the content's id.
 */
package app.stories;

import com.alrerio.app.domain.Content;

import java.util.Map;

public final class FavoriteToggleTask implements kotlin.jvm.functions.Function0<Object> {
    public final int mode;
    public final LessonViewModel viewModel;
    public final Content content;
    public final androidx.compose.runtime.MutableState state;

    public FavoriteToggleTask(LessonViewModel lessonViewModel, Content content, androidx.compose.runtime.MutableState mutableState, int controller2) {
        this.mode = controller2;
        this.viewModel = lessonViewModel;
        this.content = content;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                Boolean value = Boolean.TRUE;
                this.state.setValue(value);
                this.viewModel.startQuiz(this.content);
                return unit;
            default:
                String id = this.content.getId();
                // Raw cast: in this mode the state must hold a Map or null, or the cast throws
                // ClassCastException.
                Map answers = (Map) this.state.getValue();
                this.viewModel.submitAnswers(id, answers);
                return unit;
        }
    }
}
