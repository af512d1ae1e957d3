// Stands for androidx.sqlite.db.framework.FrameworkSQLiteDatabase.Companion: k is its lazy
// getThreadSession method (private in the library), a Lazy over the same reflective lookup, whose
// lambda R8 merged into the app's DatabaseReflectionProvider (case 3).
package U2;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class c_2 {
    public static final Object k = new b4.e_2() {
        private final kotlin.Lazy<Object> lazy =
                LazyKt.lazy(LazyThreadSafetyMode.NONE, new app.stories.DatabaseReflectionProvider(3));

        @Override
        public Object getValue() {
            return lazy.getValue();
        }

        @Override
        public boolean isInitialized() {
            return lazy.isInitialized();
        }
    };

    private c_2() {
    }
}
