// Stands for R8-merged statics: androidx.room.util.SQLiteStatementUtil (t) and the library
// statics merged with it.
package Q2;

public final class h_2 {
    private h_2() {
    }

    /** SQLiteStatementUtil.getColumnIndexOrThrow(statement, name). */
    public static int t(androidx.sqlite.SQLiteStatement statement, String name) {
        return androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, name);
    }
}
