// Stands for kotlin.collections.CollectionsKt (___CollectionsKt): plus (u0), sortedWith (z0),
// asSequence (d0), windowed (J0), toMutableList (F0), toMutableSet (H0), toList (E0, I0).
package c4;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;

public final class p_2 {
    private p_2() {
    }

    /** collection + elements. */
    public static <T> ArrayList<T> u0(Collection<? extends T> collection, Iterable<? extends T> elements) {
        // Kotlin's plus declares List, though it already builds a fresh list; here it is copied
        // once more so the declared type is ArrayList.
        return new ArrayList<>(CollectionsKt.plus(collection, elements));
    }

    /** iterable.sortedWith(comparator). */
    public static <T> List<T> z0(Iterable<? extends T> iterable, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    /** iterable.asSequence(). */
    @SuppressWarnings("unchecked")
    public static o_2 d0(Iterable<?> iterable) {
        kotlin.sequences.Sequence<Object> sequence = CollectionsKt.asSequence((Iterable<Object>) iterable);
        return sequence::iterator;
    }

    /** iterable.windowed(size, step, partialWindows). */
    public static <T> List<List<T>> J0(Iterable<? extends T> iterable, int size, int step, boolean partialWindows) {
        return CollectionsKt.windowed(iterable, size, step, partialWindows);
    }

    /** collection.toMutableList(). */
    public static <T> List<T> F0(Collection<? extends T> collection) {
        return CollectionsKt.toMutableList(collection);
    }

    /** iterable.toMutableSet(). */
    public static <T> Set<T> H0(Iterable<? extends T> iterable) {
        return CollectionsKt.toMutableSet(iterable);
    }

    /** iterable.toList(). */
    public static <T> List<T> E0(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }

    /** iterable.toList(). */
    public static <T> List<T> I0(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }
}
