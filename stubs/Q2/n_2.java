// Stands for R8-merged statics: kotlin.enums.EnumEntriesKt (A) and the library statics merged with it.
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
}
