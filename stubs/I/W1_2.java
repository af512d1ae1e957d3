// Stands for androidx.compose.material3.SurfaceKt in compiled form: a is Surface, b the clickable
// Surface (R8 dropped its second $changed int). Their names are mangled, so they are reached by handle.
package I;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class W1_2 {
    private W1_2() {
    }

    /**
     * Unlike a direct call, the handles are looked up when the class loads, so a library without
     * these mangled names fails at class initialization rather than at the first call.
     */
    private static final MethodHandle SURFACE = find("Surface-T9BRK9s", Modifier.class, Shape.class, long.class,
            long.class, float.class, float.class, BorderStroke.class, Function2.class, Composer.class, int.class,
            int.class);
    private static final MethodHandle CLICKABLE = find("Surface-o_FOJdg", Function0.class, Modifier.class,
            boolean.class, Shape.class, long.class, long.class, float.class, float.class, BorderStroke.class,
            MutableInteractionSource.class, Function2.class, Composer.class, int.class, int.class, int.class);

    private static MethodHandle find(String name, Class<?>... params) {
        try {
            return MethodHandles.lookup().findStatic(SurfaceKt.class, name, MethodType.methodType(void.class, params));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content) */
    public static void a(Object modifier, Object shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, Object border, Object content, Composer composer, int changed, int dflt) {
        try {
            SURFACE.invoke((Modifier) modifier, (Shape) shape, color, contentColor, tonalElevation, shadowElevation,
                    (BorderStroke) border, j1_2.slot(content), composer, changed, dflt);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    /** Surface(onClick, modifier, enabled, shape, color, contentColor, tonalElevation, shadowElevation, border, interactionSource, content) */
    public static void b(Object onClick, Object modifier, boolean enabled, Object shape, long color,
            long contentColor, float tonalElevation, float shadowElevation, Object border, Object interactionSource,
            Object content, Composer composer, int changed, int dflt) {
        try {
            // The second changed int is always 0 here, so for content the library gets no change
            // hint from the caller.
            CLICKABLE.invoke((Function0) onClick, (Modifier) modifier, enabled, (Shape) shape, color, contentColor,
                    tonalElevation, shadowElevation, (BorderStroke) border, (MutableInteractionSource) interactionSource,
                    j1_2.slot(content), composer, changed, 0, dflt);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }
}
