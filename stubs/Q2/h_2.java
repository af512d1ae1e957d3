// Stands for R8-merged statics: androidx.room.util.SQLiteStatementUtil (t), kotlin.io CloseableKt (g)
// and Gson's JsonParser (G).
package Q2;

public final class h_2 {
    private h_2() {
    }

    /** SQLiteStatementUtil.getColumnIndexOrThrow(statement, name). */
    public static int t(androidx.sqlite.SQLiteStatement statement, String name) {
        return androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, name);
    }

    /** kotlin.io.CloseableKt.closeFinally(closeable, cause). */
    public static void g(java.io.Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    /** com.google.gson.JsonParser.parseReader(reader). */
    public static w3.e_2 G(java.io.Reader reader) {
        return w3.e_2.of(com.google.gson.JsonParser.parseReader(reader));
    }
}
