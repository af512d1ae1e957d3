/*
 * Calls LessonUi.QuestionPanel with a stored question, selected answer, answered flag and
 * selection callback when invoked with a composer.
 */
package app.stories;

import app.ui.lesson.LessonUi;
import com.alrerio.app.domain.Question;

public final class QuestionAnswerScreen implements p4.e_2 {
    public final Question question;
    public final String selectedAnswer;
    public final boolean answered;
    public final p4.c_2 onSelect;

    public QuestionAnswerScreen(Question question, String selectedAnswer, boolean answered, p4.c_2 onSelect, int changed) {
        this.question = question;
        this.selectedAnswer = selectedAnswer;
        this.answered = answered;
        this.onSelect = onSelect;
    }

    /**
     * The second argument is ignored, and the flags are always L.b_2.z(1). onSelect is cast to
     * kotlin.jvm.functions.Function1, so a callback of any other type throws ClassCastException
     * here.
     */
    @Override
    public final Object g(Object composerArg, Object changed) {
        L.o_2 composer = (L.o_2) composerArg;
        int flags = L.b_2.z(1);
        Question question = this.question;
        boolean answered = this.answered;
        p4.c_2 onSelect = this.onSelect;
        LessonUi.QuestionPanel(question, selectedAnswer, answered, (kotlin.jvm.functions.Function1) onSelect, composer, flags);
        return b4.p_2.a;
    }
}
