// Stands for kotlin.collections.SetsKt: plus (N) and minus (L) of one element.
package app.util2;

import java.util.Set;
import kotlin.collections.SetsKt;

public final class F {
    private F() {
    }

    public static <T> Set<T> N(Set<? extends T> set, T element) {
        return SetsKt.plus(set, element);
    }

    public static <T> Set<T> L(Set<? extends T> set, T element) {
        return SetsKt.minus(set, element);
    }
}
