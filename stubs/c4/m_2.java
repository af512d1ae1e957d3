// Stands for kotlin.collections.ArraysKt: p0 is array.toSet().
package c4;

import java.util.Set;
import kotlin.collections.ArraysKt;

public final class m_2 {
    private m_2() {
    }

    public static <T> Set<T> p0(T[] array) {
        return ArraysKt.toSet(array);
    }
}
