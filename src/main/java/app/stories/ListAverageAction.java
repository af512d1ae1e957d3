/*
 * Action with two modes, chosen by the constructor. Variant 0 passes index to a callback. Variant
 * 1 returns index divided by the list size as a float.
 */
package app.stories;

import java.util.ArrayList;

public final class ListAverageAction implements p4.a_2 {
    public final int variant;
    public final int index;
    public final Object target;

    public ListAverageAction(int index, ArrayList items) {
        this.variant = 1;
        this.index = index;
        this.target = items;
    }

    public ListAverageAction(int index, p4.c_2 callback) {
        this.variant = 0;
        this.target = callback;
        this.index = index;
    }

    @Override
    public final Object a() {
        switch (this.variant) {
            case 0: {
                // The index is boxed to Integer because the callback takes an Object.
                Integer value = this.index;
                ((p4.c_2) this.target).invoke(value);
                return b4.p_2.a;
            }
            // With index 2 and 5 items the result is 0.4f. An empty list divides by 0.0f, which
            // gives Infinity for a positive index and NaN for index 0 and throws no exception.
            default:
                // Position of the index relative to the list size.
                return (float) this.index / ((ArrayList) this.target).size();
        }
    }
}
