// Stands for R8-merged statics: CoroutineContext.plus (H) and the library statics merged with it.
package Q2;

import kotlin.coroutines.CoroutineContext;

public final class a_2 {
    private a_2() {
    }

    /** a + b. */
    public static CoroutineContext H(CoroutineContext a, CoroutineContext b) {
        return a.plus(b);
    }
}
