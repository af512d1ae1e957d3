/*
 * Decides which of two int states takes a captured value: while firstState.h() is negative, the
 * value goes to firstState; after that it goes to secondState and counterState is bumped by one.
 */
package app.stories;

import app.util.TextHelpers;

public final class ConditionalCounterAction implements p4.a_2 {
    public final int value;
    public final L.d0_2 firstState;
    public final L.d0_2 secondState;
    public final L.d0_2 counterState;

    public ConditionalCounterAction(int i, L.d0_2 intState, L.d0_2 intState2, L.d0_2 intState3) {
        this.value = i;
        this.firstState = intState;
        this.secondState = intState2;
        this.counterState = intState3;
    }

    @Override
    public final Object a() {
        L.d0_2 intState = this.firstState;
        int i = this.value;
        // Example: with firstState.h() returning -1 and value 4, only firstState.i(4) runs; once
        // h() returns 0 or more, the same call instead passes 4 to secondState and adds 1 to
        // counterState.
        if (intState.h() < 0) {
            intState.i(i);
        } else {
            this.secondState.i(i);
            TextHelpers.addToValue(this.counterState, 1);
        }
        return b4.p_2.a;
    }
}
