// Stands for R8-merged statics: Room SQLiteStatementUtil (t), kotlin.io CloseableKt (g) and Gson JsonParser (G).
package Q2;

public final class h_2 {
    private h_2() {
    }

    /** com.google.gson.JsonParser.parseReader(reader). */
    public static w3.e_2 G(java.io.Reader reader) {
        return w3.e_2.of(com.google.gson.JsonParser.parseReader(reader));
    }
}
