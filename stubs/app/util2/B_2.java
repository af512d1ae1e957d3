// Stands for kotlin.collections.MapsKt under another package name.
package app.util2;

import java.util.LinkedHashMap;
import java.util.Map;

public final class B_2 {
    private B_2() {
    }

    /** mapOf(vararg pairs), insertion ordered. */
    public static <K, V> LinkedHashMap<K, V> K(b4.h_2<K, V>[] pairs) {
        LinkedHashMap<K, V> map = new LinkedHashMap<>();
        for (b4.h_2<K, V> pair : pairs) map.put(pair.i, pair.j);
        return map;
    }

    /** getValue(map, key): the value, or NoSuchElementException when the key is missing. */
    public static <K, V> V J(Map<K, V> map, K key) {
        return kotlin.collections.MapsKt.getValue(map, key);
    }
}
