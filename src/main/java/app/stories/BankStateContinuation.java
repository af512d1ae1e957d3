package app.stories;

import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Carries the suspended state of LessonViewModel.loadBankState: the language, the words, the last
 * result and the label. When resumed, it re-enters that method with itself.
 */
public final class BankStateContinuation extends ContinuationImpl {
    public final LessonViewModel viewModel;
    public String language;
    public List words;
    public Object result;
    public int label;

    public BankStateContinuation(LessonViewModel chatRepository, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = chatRepository;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks the label as a resumption before loadBankState reads it.
        this.label |= Integer.MIN_VALUE;
        return LessonViewModel.loadBankState(this.viewModel, this);
    }
}
