// Stands for R8-merged statics: kotlin.enums.EnumEntriesKt (A) and the library statics merged with it
// (p Modifier.clip, b LazyRow).
package Q2;

import java.util.AbstractList;
import java.util.List;

public final class n_2 {
    private n_2() {
    }

    /** kotlin.enums.EnumEntriesKt.enumEntries(values()). */
    public static <E extends Enum<E>> i4.a_2<E> A(E[] values) {
        return new Entries<>(kotlin.enums.EnumEntriesKt.enumEntries(values));
    }

    private static final class Entries<E> extends AbstractList<E> implements i4.a_2<E> {
        private final List<E> entries;

        Entries(List<E> entries) {
            this.entries = entries;
        }

        @Override
        public E get(int index) {
            return entries.get(index);
        }

        @Override
        public int size() {
            return entries.size();
        }
    }

    /** androidx.sqlite.SQLite.execSQL(connection, sql). */
    public static void C(androidx.sqlite.SQLiteConnection connection, String sql) {
        androidx.sqlite.SQLite.execSQL(connection, sql);
    }

    /** Modifier.clip(shape). */
    public static androidx.compose.ui.Modifier p(androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.Shape shape) {
        return androidx.compose.ui.draw.ClipKt.clip(modifier, shape);
    }

    /**
     * LazyRow(modifier, state, contentPadding, horizontalArrangement, verticalAlignment, flingBehavior,
     * reverseLayout, -, content): a null stands for the parameter's default.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void b(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.lazy.LazyListState state,
            androidx.compose.foundation.layout.PaddingValues contentPadding,
            androidx.compose.foundation.layout.Arrangement.Horizontal horizontalArrangement,
            androidx.compose.ui.Alignment.Vertical verticalAlignment,
            androidx.compose.foundation.gestures.FlingBehavior flingBehavior, boolean reverseLayout, Object unused,
            Object content, androidx.compose.runtime.Composer composer, int changed) {
        // A null argument sets its parameter's default bit, so LazyRow uses that default.
        // reverseLayout never gets a bit, so the boolean passed always applies. The unused
        // argument is dropped, and bit 7 leaves the slot passed as true at its default.
        int defaults = (modifier == null ? 1 : 0) | (state == null ? 1 << 1 : 0) | (contentPadding == null ? 1 << 2 : 0)
                | (horizontalArrangement == null ? 1 << 4 : 0) | (verticalAlignment == null ? 1 << 5 : 0)
                | (flingBehavior == null ? 1 << 6 : 0) | 1 << 7;
        androidx.compose.foundation.lazy.LazyDslKt.LazyRow(modifier, state, contentPadding, reverseLayout,
                horizontalArrangement, verticalAlignment, flingBehavior, true, (kotlin.jvm.functions.Function1) content,
                composer, changed, defaults);
    }
}
