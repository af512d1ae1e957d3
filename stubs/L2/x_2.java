// Stands for androidx.room.RoomConnectionManager built as (config, openDelegate): g is its
// supportDatabase, private in the library, which R8's merged open-callback lambda writes directly;
// here it is written through reflection. Java, because the class is internal to Kotlin.
package L2;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomConnectionManager;
import androidx.room.RoomOpenDelegate;
import androidx.sqlite.db.SupportSQLiteDatabase;
import java.lang.reflect.Field;

public final class x_2 {
    public final RoomConnectionManager manager;

    public x_2(DatabaseConfiguration config, RoomOpenDelegate openDelegate) {
        manager = new RoomConnectionManager(config, openDelegate);
    }

    public SupportSQLiteDatabase getG() {
        try {
            return (SupportSQLiteDatabase) field().get(manager);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    public void setG(SupportSQLiteDatabase database) {
        try {
            field().set(manager, database);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Field field() {
        try {
            Field field = RoomConnectionManager.class.getDeclaredField("supportDatabase");
            field.setAccessible(true);
            return field;
        } catch (NoSuchFieldException e) {
            throw new IllegalStateException(e);
        }
    }
}
