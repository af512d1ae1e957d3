// Stands for R8-merged statics: kotlin.io.CloseableKt (g) and the library statics merged with it.
package Q2;

public final class h_2 {
    private h_2() {
    }

    /** closeable.closeFinally(cause): closes it, keeping cause as the first failure. */
    public static void g(java.io.Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
