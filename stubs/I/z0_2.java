// Stands for androidx.compose.material3.IconKt: a is Icon(imageVector, contentDescription,
// modifier, tint) in compiled form.
package I;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class z0_2 {
    private z0_2() {
    }

    /** Icon-ww6aTOc: mangled for the Color tint, so reached by handle. */
    private static final MethodHandle ICON = find();

    private static MethodHandle find() {
        try {
            return MethodHandles.lookup().findStatic(androidx.compose.material3.IconKt.class, "Icon-ww6aTOc",
                    MethodType.methodType(void.class, ImageVector.class, String.class, Modifier.class, long.class,
                            Composer.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void a(Object imageVector, String contentDescription, Object modifier, long tint,
            Composer composer, int changed, int dflt) {
        try {
            // Only the ImageVector overload is reached: a Painter or ImageBitmap, which the
            // library's other Icon overloads take, fails this cast.
            ICON.invoke((ImageVector) imageVector, contentDescription, (Modifier) modifier, tint, composer, changed, dflt);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }
}
