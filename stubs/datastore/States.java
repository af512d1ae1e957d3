// Stands for androidx.datastore.core.State and its kinds Data, Final and ReadException, internal to datastore-core:
// Kotlin cannot name them, Java can. Hands on to the library's own classes.
package datastore;

import androidx.datastore.core.Data;
import androidx.datastore.core.Final;
import androidx.datastore.core.ReadException;
import androidx.datastore.core.State;

public final class States {
    private States() {
    }

    /** The state itself; a value that is no State throws ClassCastException. */
    public static Object of(Object value) {
        return (State<?>) value;
    }

    public static boolean isFinal(Object state) {
        return state instanceof Final;
    }

    public static Throwable finalException(Object state) {
        return ((Final<?>) state).getFinalException();
    }

    public static boolean isData(Object state) {
        return state instanceof Data;
    }

    public static Object value(Object state) {
        return ((Data<?>) state).getValue();
    }

    /** A failed read at the given version. */
    public static Object readException(Throwable error, int version) {
        return new ReadException<>(error, version);
    }
}
