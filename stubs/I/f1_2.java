// Stands for androidx.compose.material3.ProgressIndicatorKt in compiled form: a is the
// indeterminate CircularProgressIndicator, b the LinearProgressIndicator of a progress lambda, c
// the indeterminate LinearProgressIndicator. Their names are mangled, so they are reached by handle.
package I;

import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class f1_2 {
    private f1_2() {
    }

    private static final MethodHandle CIRCULAR = find("CircularProgressIndicator-LxG7B9w", Modifier.class, long.class,
            float.class, long.class, int.class, Composer.class, int.class, int.class);
    private static final MethodHandle LINEAR_PROGRESS = find("LinearProgressIndicator-GJbTh5U", Function0.class,
            Modifier.class, long.class, long.class, int.class, float.class, Function1.class, Composer.class, int.class,
            int.class);
    private static final MethodHandle LINEAR = find("LinearProgressIndicator-rIrjwxo", Modifier.class, long.class,
            long.class, int.class, float.class, Composer.class, int.class, int.class);

    private static MethodHandle find(String name, Class<?>... params) {
        try {
            return MethodHandles.lookup().findStatic(ProgressIndicatorKt.class, name,
                    MethodType.methodType(void.class, params));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap) */
    public static void a(Object modifier, long color, float strokeWidth, long trackColor, int strokeCap,
            Composer composer, int changed, int dflt) {
        try {
            CIRCULAR.invoke((Modifier) modifier, color, strokeWidth, trackColor, strokeCap, composer, changed, dflt);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * LinearProgressIndicator(progress, modifier, color, trackColor, strokeCap, gapSize,
     * drawStopIndicator): R8 dropped the $default argument, the parameters after modifier always
     * at their defaults.
     */
    public static void b(Object progress, Object modifier, long color, long trackColor, int strokeCap, float gapSize,
            Object drawStopIndicator, Composer composer, int changed) {
        try {
            LINEAR_PROGRESS.invoke((Function0) progress, (Modifier) modifier, color, trackColor, strokeCap, gapSize,
                    (Function1) drawStopIndicator, composer, changed, 0x7C);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * LinearProgressIndicator(modifier, color, trackColor, strokeCap, gapSize): R8 dropped the
     * $default argument, the parameters after modifier always at their defaults.
     */
    public static void c(Object modifier, long color, long trackColor, int strokeCap, float gapSize,
            Composer composer, int changed) {
        try {
            LINEAR.invoke((Modifier) modifier, color, trackColor, strokeCap, gapSize, composer, changed, 0x1E);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }
}
