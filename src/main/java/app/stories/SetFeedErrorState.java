/*
 * Writes a fixed message into owner's UiState flow, choosing one of two strings by the known flag.
 * invoke builds a fresh copy with the same owner and flag, runs its p, and returns b4.p_2.a.
 */
package app.stories;

public final class SetFeedErrorState extends h4.i_2 implements p4.c_2 {
    public final LessonViewModel owner;
    public final boolean known;

    public SetFeedErrorState(LessonViewModel owner, boolean known, f4.c_2 continuation) {
        super(1, continuation);
        this.owner = owner;
        this.known = known;
    }

    @Override
    public final Object invoke(Object continuationArg) {
        f4.c_2 continuation = (f4.c_2) continuationArg;
        SetFeedErrorState setFeedErrorState = new SetFeedErrorState(owner, this.known, continuation);
        b4.p_2 unit = b4.p_2.a;
        setFeedErrorState.p(unit);
        return unit;
    }

    @Override
    public final Object p(Object result) {
        Q2.g_2.B(result);
        LessonViewModel owner = this.owner;
        // When ensureNotBlocked returns false, p skips the update and leaves the UI state
        // untouched.
        boolean allowed = owner.ensureNotBlocked();
        b4.p_2 unit = b4.p_2.a;
        if (allowed) {
            // Shows a notice for a word marked as known or kept for review.
            C4.W_2 stateFlow;
            Object value;
            // Each pass reads the current value and offers it to i together with its withMessage
            // copy. The loop repeats until i returns true, so the message is applied to the latest
            // value read.
            do {
                stateFlow = C4.W_2.of(owner.uiStateFlow);
            } while (!stateFlow.i(value = stateFlow.getValue(),
                    ((UiState) value).withMessage(known
                    ? "\u0639\u0627\u0644\u06cc\u061b \u0627\u06cc\u0646 \u0648\u0627\u0698\u0647 \u0631\u0627 \u0628\u0644\u062f\u06cc."
                    : "\u0627\u06cc\u0646 \u0648\u0627\u0698\u0647 \u0628\u0631\u0627\u06cc \u0645\u0631\u0648\u0631 \u062f\u0648\u0628\u0627\u0631\u0647 \u0646\u06af\u0647 \u062f\u0627\u0634\u062a\u0647 \u0634\u062f.")));
        }
        return unit;
    }
}
