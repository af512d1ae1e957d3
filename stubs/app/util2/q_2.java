// Stands for kotlin.collections.CollectionsKt under another package name.
package app.util2;

import java.util.List;

public final class q_2 {
    private q_2() {
    }

    /** listOf(vararg elements). */
    @SafeVarargs
    public static <T> List<T> Q(T... elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }
}
