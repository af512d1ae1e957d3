/*
 * Advances a step counter on each call until the next step would reach limit, then reports the two
 * scores to callback instead of advancing.
 */
package app.stories;

import app.util.TextHelpers;

public final class CounterThresholdAction implements p4.a_2 {
    public final p4.f_2 callback;
    public final L.d0_2 stepState;
    public final L.d0_2 primaryState;
    public final L.d0_2 secondaryState;
    public final int limit;

    public CounterThresholdAction(int i, p4.f_2 callback, L.d0_2 intState, L.d0_2 intState2, L.d0_2 intState3) {
        this.limit = i;
        this.callback = callback;
        this.stepState = intState;
        this.primaryState = intState2;
        this.secondaryState = intState3;
    }

    @Override
    public final Object a() {
        L.d0_2 intState = this.stepState;
        // Example: limit 10 and stepState.h() at 9 gives 9 + 1 >= 10, so callback gets primary,
        // secondary and primary * 100 (primary 7 gives 700). At step 8 only the counter is bumped.
        // With a limit of 1 or less, a step of 0 already triggers the callback.
        if (intState.h() + 1 >= this.limit) {
            L.d0_2 intState2 = this.primaryState;
            this.callback.f(Integer.valueOf(intState2.h()), Integer.valueOf(this.secondaryState.h()), Integer.valueOf(intState2.h() * 100));
        } else {
            TextHelpers.addToValue(intState, 1);
        }
        return b4.p_2.a;
    }
}
