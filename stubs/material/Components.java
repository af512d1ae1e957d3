// Stands for androidx.compose.material3.DividerKt under a made-up name: divider is
// HorizontalDivider(modifier, thickness, color) in compiled form. Its name is mangled for the
// inline-class parameters, so it is reached by handle.
package material;

import androidx.compose.material3.DividerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.Unit;

public final class Components {
    private static final MethodHandle DIVIDER = find();

    private Components() {
    }

    private static MethodHandle find() {
        try {
            return MethodHandles.lookup().findStatic(DividerKt.class, "HorizontalDivider-9IZ8Weo",
                    MethodType.methodType(void.class, Modifier.class, float.class, long.class, Composer.class, int.class,
                        int.class));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static Object divider(Modifier modifier, float thickness, long color, Composer composer, int changed, int dflt) {
        try {
            DIVIDER.invoke(modifier, thickness, color, composer, changed, dflt);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
        return Unit.INSTANCE;
    }
}
