/*
 * Serves several unrelated values from one Function0, chosen by the index fixed at construction.
 * Indexes 3 and 4 use reflection on SQLiteDatabase: 3 returns a Method made accessible, and 4
 * takes a Method held behind U2.c_2.k, reads its return type and looks up a four-parameter
 * beginTransaction on that type. Both catch every Throwable and return null instead, so callers
 * must handle null. Any index outside 0 to 5 also returns null.
 */
package app.stories;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;

import kotlin.jvm.functions.Function0;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Method;

public final class DatabaseReflectionProvider implements Function0 {
    public final int index;

    public DatabaseReflectionProvider(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                // Indexes 0 and 1 make the same L.b_2.q call and differ only in the argument
                // passed.
                return L.b_2.q("");
            case 1:
                return L.b_2.q(null);
            case 2:
                return Boolean.TRUE;
            case 3:
                {
                    // Hidden SQLiteDatabase.getThreadSession(), or null when it cannot be reached.
                    AccessibleObject method;
                    try {
                        method = SQLiteDatabase.class.getDeclaredMethod("getThreadSession");
                        method.setAccessible(true);
                    } catch (Throwable error) {
                        method = null;
                    }
                    return method;
                }
            case 4:
                // beginTransaction(int, SQLiteTransactionListener, int, CancellationSignal) on the session type.
                try {
                    Method method = (Method) ((b4.e_2) U2.c_2.k).getValue();
                    // A null Method, or one whose return type is null, skips the lookup and falls
                    // through to the null return below.
                    if (method != null) {
                        Class returnType = method.getReturnType();
                        if (returnType != null) {
                            Class[] parameterTypes = new Class[4];
                            // The chained assignment puts int.class in slot 0 and keeps it in
                            // intType for slot 2, which gives the order int, listener, int,
                            // signal.
                            Class intType = parameterTypes[0] = int.class;
                            parameterTypes[1] = SQLiteTransactionListener.class;
                            parameterTypes[2] = intType;
                            parameterTypes[3] = CancellationSignal.class;
                            // getDeclaredMethod looks only at methods declared on returnType
                            // itself, not inherited ones, and throws NoSuchMethodException when
                            // there is no match, which the catch turns into null.
                            return returnType.getDeclaredMethod("beginTransaction", parameterTypes);
                        }
                    }
                } catch (Throwable error) {}
                return null;
            case 5:
                return new I4.x_2();
            default:
                return null;
        }
    }
}
