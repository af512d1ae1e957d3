// Stands for kotlin.collections.EmptyList: i is the empty list.
package app.util2;

import java.util.List;

public final class y_2 {
    public static final List<Object> i = kotlin.collections.CollectionsKt.emptyList();

    private y_2() {
    }
}
