// Stands for androidx.compose.material3.TabKt: b is Tab(selected, onClick, text, icon,
// selectedContentColor, unselectedContentColor) in compiled form, its arguments in R8's normalized
// order; R8 dropped the $default argument (modifier, enabled, icon, the colours and
// interactionSource always at their defaults). The name is mangled, so it is reached by handle.
package I;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.TabKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class e2_2 {
    private e2_2() {
    }

    private static final MethodHandle TAB = find();

    private static MethodHandle find() {
        try {
            return MethodHandles.lookup().findStatic(TabKt.class, "Tab-wqdebIU", MethodType.methodType(void.class,
                    new Class<?>[] {boolean.class, Function0.class, Modifier.class, boolean.class, Function2.class,
                        Function2.class, long.class, long.class, MutableInteractionSource.class, Composer.class,
                        int.class, int.class}));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void b(int changed, long selectedContentColor, long unselectedContentColor, Composer composer,
            Object text, Object icon, Object onClick, boolean selected, boolean enabled) {
        try {
            TAB.invoke(selected, (Function0) onClick, (Modifier) null, enabled, j1_2.slot(text), j1_2.slot(icon),
                    selectedContentColor, unselectedContentColor, (MutableInteractionSource) null, composer, changed,
                    0x1EC);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }
}
