// Stands for R8-merged statics: kotlin.ResultKt (B) and the library statics merged with it.
package Q2;

public final class g_2 {
    private g_2() {
    }

    /** kotlin.ResultKt.throwOnFailure(result). */
    public static void B(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
