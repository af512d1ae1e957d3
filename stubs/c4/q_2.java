// Stands for kotlin.collections.CollectionsKt (__CollectionsKt): throwIndexOverflow (W),
// listOf (Q), lastIndex (P).
package c4;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class q_2 {
    private q_2() {
    }

    public static void W() {
        CollectionsKt.throwIndexOverflow();
    }

    @SafeVarargs
    public static <T> List<T> Q(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    public static int P(List<?> list) {
        return CollectionsKt.getLastIndex(list);
    }
}
